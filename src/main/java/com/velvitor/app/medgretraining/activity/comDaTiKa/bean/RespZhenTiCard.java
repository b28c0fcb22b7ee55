/*
 * Holds the response to the queryChakanWodeTiKu request, which PreDaTiKaImpl.queryWoDeDatiResult
 * passes whole to the view's initDatiKaGridView. The data nests in three levels: the response
 * carries one ResultEntity, that carries a total and a list of RowsEntity, and each row may carry
 * a MapEntity with its own totals and rates. Every type is a plain holder of getter/setter pairs
 * with no logic, so any rule about the values lies with the code that fills or reads them.
 */
package com.velvitor.app.medgretraining.activity.comDaTiKa.bean;

import com.jalrinex.ibds.android.core.base.LFModule.base.TempResponse;
import com.velvitor.app.medgretraining.activity.appDaTiComponent.bean.QuestionOption;

import java.util.List;

/**
 * The flag and message that PreDaTiKaImpl reads with getFlag and getMsg are inherited from
 * TempResponse. This class adds only result.
 */
public class RespZhenTiCard extends TempResponse{

    /**
     * This is a single object, whereas RespZhenTiResult holds a list. It stays null until
     * setResult is called, so readers must allow for null.
     */
    private ResultEntity result;

    public ResultEntity getResult() {
        return result;
    }

    public void setResult(ResultEntity result) {
        this.result = result;
    }

    public static class ResultEntity {

        /**
         * Stored as text, so a caller comparing it with rows.size() must parse it first: for
         * example, Integer.parseInt("12") gives 12 for twelve rows. Nothing here keeps the two in
         * step.
         */
        private String total;
        /**
         * Null until set. A null list and an empty list are different states, and a reader must
         * handle both.
         */
        private List<RowsEntity> rows;

        public String getTotal() {
            return total;
        }

        public void setTotal(String total) {
            this.total = total;
        }

        public List<RowsEntity> getRows() {
            return rows;
        }

        public void setRows(List<RowsEntity> rows) {
            this.rows = rows;
        }

        /**
         * Mixes int fields (mqscIsright, pqueType, notIsweiZuo) with String fields for values that
         * read as counts or rates, such as rightTotal and rightPre. An unset int reads as 0 and an
         * unset String as null, so for the int fields a 0 cannot be told apart from a value that
         * was never set.
         */
        public static class RowsEntity {

            /**
             * Stored as a String here, while RespZhenTiResult.ResultEntity keeps pqueId as an int
             * and mpapScore as a float. Values moved between the two types need converting.
             */
            private String mpapId;
            private String pqueId;
            private String pqueName;
            private int mqscIsright;
            private String pqueContext;
            private String pqueTestingCentre;
            private String pqueDifficultyLevel;
            private String pqueKnowledgeOfShorthand;
            private String pqueProblemSolvingSkills;
            private String pqueCode;
            private String pqueReductionTest;
            private String pqueTestVideo;
            private String pqueTestDevelopment;
            private String pqueAnswer;
            /**
             * The nested holder has totals that partly share names with fields of this row (total,
             * ownTotal, rightTotal, collection, ownRightTotal). The two sets are stored
             * separately, and nothing here keeps them equal.
             */
            private MapEntity map;
            private String mpapAbcd;
            private String collection;
            /**
             * Holds QuestionOption items, the same element type as RespZhenTiResult.ResultEntity's
             * paperMainList, not the PaperMainListEntity type nested below.
             */
            private List<QuestionOption> paperMainList;
            private String rightTotal;
            private String mpapShort;
            private String mpapScore;
            /**
             * Spelled toatl, so its accessors are getToatl and setToatl. It is a separate property
             * from the total fields in MapEntity and in ResultEntity.
             */
            private String toatl;
            private String rightPre;
            private String mqscIsNotanswer;
            /**
             * Stored independently of pqueAnswer and mpapAbcd, and no code here compares them.
             */
            private String checkedAnswer;
            private String countmqscIsright;
            private String countmqscNotIsright;
            private int pqueType;
            private int notIsweiZuo;

            public String getCheckedAnswer() {
                return checkedAnswer;
            }

            public void setCheckedAnswer(String checkedAnswer) {
                this.checkedAnswer = checkedAnswer;
            }

            public String getCollection() {
                return collection;
            }

            public void setCollection(String collection) {
                this.collection = collection;
            }

            public String getCountmqscIsright() {
                return countmqscIsright;
            }

            public void setCountmqscIsright(String countmqscIsright) {
                this.countmqscIsright = countmqscIsright;
            }

            public String getCountmqscNotIsright() {
                return countmqscNotIsright;
            }

            public void setCountmqscNotIsright(String countmqscNotIsright) {
                this.countmqscNotIsright = countmqscNotIsright;
            }

            public MapEntity getMap() {
                return map;
            }

            public void setMap(MapEntity map) {
                this.map = map;
            }

            public String getMpapAbcd() {
                return mpapAbcd;
            }

            public void setMpapAbcd(String mpapAbcd) {
                this.mpapAbcd = mpapAbcd;
            }

            public String getMpapId() {
                return mpapId;
            }

            public void setMpapId(String mpapId) {
                this.mpapId = mpapId;
            }

            public String getMpapScore() {
                return mpapScore;
            }

            public void setMpapScore(String mpapScore) {
                this.mpapScore = mpapScore;
            }

            public String getMpapShort() {
                return mpapShort;
            }

            public String getMqscIsNotanswer() {
                return mqscIsNotanswer;
            }

            public void setMqscIsNotanswer(String mqscIsNotanswer) {
                this.mqscIsNotanswer = mqscIsNotanswer;
            }

            public int getMqscIsright() {
                return mqscIsright;
            }

            public void setMqscIsright(int mqscIsright) {
                this.mqscIsright = mqscIsright;
            }

            public int getNotIsweiZuo() {
                return notIsweiZuo;
            }

            public void setNotIsweiZuo(int notIsweiZuo) {
                this.notIsweiZuo = notIsweiZuo;
            }

            /**
             * Reads ownRightPre, which is declared further down together with ownRightTotal and
             * ownTotal. Java lets methods use a field declared later in the class body, so this
             * order is harmless.
             */
            public String getOwnRightPre() {
                return ownRightPre;
            }

            public void setOwnRightPre(String ownRightPre) {
                this.ownRightPre = ownRightPre;
            }

            public String getOwnRightTotal() {
                return ownRightTotal;
            }

            public void setOwnRightTotal(String ownRightTotal) {
                this.ownRightTotal = ownRightTotal;
            }

            public String getOwnTotal() {
                return ownTotal;
            }

            public void setOwnTotal(String ownTotal) {
                this.ownTotal = ownTotal;
            }

            /**
             * These three fields are declared after the accessors that use them. MapEntity has
             * matching fields, but there the rate is spelled ownRigthPre.
             */
            private String ownRightPre;
            private String ownRightTotal;
            private String ownTotal;

            public String getPqueAnswer() {
                return pqueAnswer;
            }

            public void setPqueAnswer(String pqueAnswer) {
                this.pqueAnswer = pqueAnswer;
            }

            public String getPqueCode() {
                return pqueCode;
            }

            public void setPqueCode(String pqueCode) {
                this.pqueCode = pqueCode;
            }

            public String getPqueContext() {
                return pqueContext;
            }

            public void setPqueContext(String pqueContext) {
                this.pqueContext = pqueContext;
            }

            public String getPqueDifficultyLevel() {
                return pqueDifficultyLevel;
            }

            public void setPqueDifficultyLevel(String pqueDifficultyLevel) {
                this.pqueDifficultyLevel = pqueDifficultyLevel;
            }

            public String getPqueId() {
                return pqueId;
            }

            public void setPqueId(String pqueId) {
                this.pqueId = pqueId;
            }

            public String getPqueKnowledgeOfShorthand() {
                return pqueKnowledgeOfShorthand;
            }

            public void setPqueKnowledgeOfShorthand(String pqueKnowledgeOfShorthand) {
                this.pqueKnowledgeOfShorthand = pqueKnowledgeOfShorthand;
            }

            public String getPqueName() {
                return pqueName;
            }

            public void setPqueName(String pqueName) {
                this.pqueName = pqueName;
            }

            public String getPqueProblemSolvingSkills() {
                return pqueProblemSolvingSkills;
            }

            public void setPqueProblemSolvingSkills(String pqueProblemSolvingSkills) {
                this.pqueProblemSolvingSkills = pqueProblemSolvingSkills;
            }

            public String getPqueReductionTest() {
                return pqueReductionTest;
            }

            public void setPqueReductionTest(String pqueReductionTest) {
                this.pqueReductionTest = pqueReductionTest;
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

            public String getPqueTestingCentre() {
                return pqueTestingCentre;
            }

            public void setPqueTestingCentre(String pqueTestingCentre) {
                this.pqueTestingCentre = pqueTestingCentre;
            }

            /**
             * An int code, so an unset value reads as 0. This class does not define what each code
             * means.
             */
            public int getPqueType() {
                return pqueType;
            }

            public void setPqueType(int pqueType) {
                this.pqueType = pqueType;
            }

            public String getRightPre() {
                return rightPre;
            }

            public void setRightPre(String rightPre) {
                this.rightPre = rightPre;
            }

            public String getRightTotal() {
                return rightTotal;
            }

            public void setRightTotal(String rightTotal) {
                this.rightTotal = rightTotal;
            }

            public String getToatl() {
                return toatl;
            }

            public void setToatl(String toatl) {
                this.toatl = toatl;
            }

            /**
             * Returns the stored list itself, not a copy, so any change a caller makes to it shows
             * up in this row.
             */
            public List<QuestionOption> getPaperMainList() {
                return paperMainList;
            }

            public void setPaperMainList(List<QuestionOption> paperMainList) {
                this.paperMainList = paperMainList;
            }

            /**
             * A flat holder of three Strings, each null until its setter is called.
             */
            public static class PaperMainListEntity {

                private String pqchId;
                private String pqchAbcd;
                private String pqchContent;

                public String getPqchId() {
                    return pqchId;
                }

                public void setPqchId(String pqchId) {
                    this.pqchId = pqchId;
                }

                public String getPqchAbcd() {
                    return pqchAbcd;
                }

                public void setPqchAbcd(String pqchAbcd) {
                    this.pqchAbcd = pqchAbcd;
                }

                public String getPqchContent() {
                    return pqchContent;
                }

                public void setPqchContent(String pqchContent) {
                    this.pqchContent = pqchContent;
                }
            }

            /**
             * Holds seven String totals and rates. rigthPre and ownRigthPre keep that spelling, so
             * their accessors are getRigthPre and getOwnRigthPre, unlike the getRightPre spelling
             * in RowsEntity.
             */
            public static class MapEntity {
                private String total;
                private String ownTotal;
                private String rigthPre;
                private String ownRigthPre;
                private String ownRightTotal;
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

                /**
                 * This value and RowsEntity.rightTotal are stored separately, so a reader must
                 * choose which one to show.
                 */
                public String getRightTotal() {
                    return rightTotal;
                }

                public void setRightTotal(String rightTotal) {
                    this.rightTotal = rightTotal;
                }
            }
        }
    }
}
