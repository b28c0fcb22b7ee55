/*
 * Holds a list of ResultEntity items on top of TempResponse. Neither class has logic, so each
 * getter returns exactly what its setter last stored, and the list reference is kept as given.
 */
package com.velvitor.app.medgretraining.responses;

import com.jalrinex.ibds.android.core.base.LFModule.base.TempResponse;

import java.util.List;

public class RespFeiLei  extends TempResponse {

    /**
     * Stays null until setResult is called, so callers should check for null before iterating.
     */
    private List<ResultEntity> result;

    public List<ResultEntity> getResult() {
        return result;
    }

    public void setResult(List<ResultEntity> result) {
        this.result = result;
    }

    public static class ResultEntity {

        private String paperMainCountByTypeId;
        /**
         * This is an int here but a String in RespFragNewTiKuList's entries, so moving values
         * between the two classes needs a conversion. It reads 0 until set.
         */
        private int isNext;
        private String pmaiId;
        private String pmaiName;
        /**
         * Defaults to false and changes only through setSelected. No other field here reads or
         * updates it.
         */
        private boolean selected;

        public String getPaperMainCountByTypeId() {
            return paperMainCountByTypeId;
        }

        public void setPaperMainCountByTypeId(String paperMainCountByTypeId) {
            this.paperMainCountByTypeId = paperMainCountByTypeId;
        }

        public int getIsNext() {
            return isNext;
        }

        public void setIsNext(int isNext) {
            this.isNext = isNext;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        public String getPmaiId() {
            return pmaiId;
        }

        public void setPmaiId(String pmaiId) {
            this.pmaiId = pmaiId;
        }

        public String getPmaiName() {
            return pmaiName;
        }

        public void setPmaiName(String pmaiName) {
            this.pmaiName = pmaiName;
        }
    }
}
