/*
 * Models a response that carries one ResultEntity under result, with flag and message coming from
 * TempResponse. ResultEntity holds ten String values about a question plus a nested MapEntity of
 * seven more Strings, and QuestionInfo keeps a ResultEntity as its analysis. Every member is a
 * plain field with a getter and setter pair; nothing is validated, converted or computed, so any
 * parsing of the text values falls to the caller.
 */
package com.velvitor.app.medgretraining.activity.appDaTiComponent.bean;

import com.jalrinex.ibds.android.core.base.LFModule.base.TempResponse;

public class RespExerciseResutl extends TempResponse {


    /**
     * Null until set, so code reading getResult().getMap() passes two levels that can each be
     * null.
     */
    private ResultEntity result;

    public ResultEntity getResult() {
        return result;
    }

    public void setResult(ResultEntity result) {
        this.result = result;
    }

    /**
     * Static nested, so it can be created and held on its own, as QuestionInfo does, without a
     * RespExerciseResutl around it.
     */
    public static class ResultEntity {

        private MapEntity map;
        private String pqueDifficultyLevel;
        private String pqueTestVideo;
        private String pqueTestDevelopment;
        private String pqueProblemSolvingSkills;
        private String pqueKnowledgeOfShorthand;
        private String pqueReductionTest;
        private String pqueTestingCentre;
        /**
         * Kept as text like the other values here; no method compares it to anything, so its
         * format is whatever the filling code puts in.
         */
        private String mqscIsright;
        private String pqueAnswer;
        private String pqueContent;

        public String getPqueContent() {
            return pqueContent;
        }

        public void setPqueContent(String pqueContent) {
            this.pqueContent = pqueContent;
        }

        public String getPqueAnswer() {
            return pqueAnswer;
        }

        public void setPqueAnswer(String pqueAnswer) {
            this.pqueAnswer = pqueAnswer;
        }

        public String getMqscIsright() {
            return mqscIsright;
        }

        public void setMqscIsright(String mqscIsright) {
            this.mqscIsright = mqscIsright;
        }

        public String getPqueTestingCentre() {
            return pqueTestingCentre;
        }

        public void setPqueTestingCentre(String pqueTestingCentre) {
            this.pqueTestingCentre = pqueTestingCentre;
        }

        public String getPqueReductionTest() {
            return pqueReductionTest;
        }

        public void setPqueReductionTest(String pqueReductionTest) {
            this.pqueReductionTest = pqueReductionTest;
        }

        public String getPqueKnowledgeOfShorthand() {
            return pqueKnowledgeOfShorthand;
        }

        public void setPqueKnowledgeOfShorthand(String pqueKnowledgeOfShorthand) {
            this.pqueKnowledgeOfShorthand = pqueKnowledgeOfShorthand;
        }

        public String getPqueProblemSolvingSkills() {
            return pqueProblemSolvingSkills;
        }

        public void setPqueProblemSolvingSkills(String pqueProblemSolvingSkills) {
            this.pqueProblemSolvingSkills = pqueProblemSolvingSkills;
        }

        public String getPqueTestDevelopment() {
            return pqueTestDevelopment;
        }

        public void setPqueTestDevelopment(String pqueTestDevelopment) {
            this.pqueTestDevelopment = pqueTestDevelopment;
        }

        public String getPqueTestVideo() {
            return pqueTestVideo;
        }

        public void setPqueTestVideo(String pqueTestVideo) {
            this.pqueTestVideo = pqueTestVideo;
        }

        public String getPqueDifficultyLevel() {
            return pqueDifficultyLevel;
        }

        public void setPqueDifficultyLevel(String pqueDifficultyLevel) {
            this.pqueDifficultyLevel = pqueDifficultyLevel;
        }

        public MapEntity getMap() {
            return map;
        }

        public void setMap(MapEntity map) {
            this.map = map;
        }

        /**
         * Also static nested, so an instance needs no enclosing ResultEntity; each ResultEntity
         * refers to at most one through map.
         */
        public static class MapEntity {

            /**
             * Totals and rates alike are Strings, so each needs parsing before use and stays null
             * when not set.
             */
            private String ownRightTotal;
            private String total;
            private String ownTotal;
            private String rigthPre;
            private String ownRigthPre;
            private String collection;
            private String rightTotal;


            public String getOwnRightTotal() {
                return ownRightTotal;
            }

            public void setOwnRightTotal(String ownRightTotal) {
                this.ownRightTotal = ownRightTotal;
            }

            public String getTotal() {
                return total;
            }

            public void setTotal(String total) {
                this.total = total;
            }

            public String getOwnTotal() {
                return ownTotal;
            }

            public void setOwnTotal(String ownTotal) {
                this.ownTotal = ownTotal;
            }

            public String getRigthPre() {
                return rigthPre;
            }

            public void setRigthPre(String rigthPre) {
                this.rigthPre = rigthPre;
            }

            public String getOwnRigthPre() {
                return ownRigthPre;
            }

            public void setOwnRigthPre(String ownRigthPre) {
                this.ownRigthPre = ownRigthPre;
            }

            public String getCollection() {
                return collection;
            }

            public void setCollection(String collection) {
                this.collection = collection;
            }

            public String getRightTotal() {
                return rightTotal;
            }

            public void setRightTotal(String rightTotal) {
                this.rightTotal = rightTotal;
            }
        }
    }
}
