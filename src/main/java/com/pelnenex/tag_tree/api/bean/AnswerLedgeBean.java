/*
 * Holds the server's answer to an answer-load call as a tree of plain objects. The tree has a
 * status block with respCode and respMsg, and a body whose resultMaps carries two lists of
 * questions, each question holding its own list of answers. Every class in the tree implements
 * Serializable, because Java serialization of the outer object walks every field and fails with
 * NotSerializableException on any reachable class that does not. No class declares
 * serialVersionUID, so the runtime derives one from the class shape, and adding, removing or
 * renaming a field makes copies serialized earlier unreadable. Nothing here validates or computes;
 * every method only reads or writes one field.
 */
package com.pelnenex.tag_tree.api.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 服务器的应答（Repository.answer_load）
 */
public class AnswerLedgeBean implements Serializable {
    /**
     * Both fields start as null and stay so until a setter runs, so body and status have to be
     * checked before walking into them.
     */
    private BodyBean body;
    private StatusBean status;

    public BodyBean getBody() {
        return body;
    }

    public void setBody(BodyBean body) {
        this.body = body;
    }

    public StatusBean getStatus() {
        return status;
    }

    public void setStatus(StatusBean status) {
        this.status = status;
    }

    /**
     * Only wraps resultMaps, so reaching a question takes three calls, for example
     * getBody().getResultMaps().getCeremonyQuestion(), and each of them can return null.
     */
    public static class BodyBean implements Serializable {
        private ResultMapsBean resultMaps;

        public ResultMapsBean getResultMaps() {
            return resultMaps;
        }

        public void setResultMaps(ResultMapsBean resultMaps) {
            this.resultMaps = resultMaps;
        }

        public static class ResultMapsBean implements Serializable {
            /**
             * The two lists are kept apart and have distinct element types, so a
             * CeremonyQuestionBean cannot be added to nowledgeQuestion or the reverse, even though
             * both types have the same fields.
             */
            private List<CeremonyQuestionBean> ceremonyQuestion;
            private List<NowledgeQuestionBean> nowledgeQuestion;

            /**
             * Returns the stored list itself, not a copy, so adding or removing through the result
             * changes this object; the setter likewise keeps the caller's list rather than copying
             * it.
             */
            public List<CeremonyQuestionBean> getCeremonyQuestion() {
                return ceremonyQuestion;
            }

            public void setCeremonyQuestion(List<CeremonyQuestionBean> ceremonyQuestion) {
                this.ceremonyQuestion = ceremonyQuestion;
            }

            public List<NowledgeQuestionBean> getNowledgeQuestion() {
                return nowledgeQuestion;
            }

            public void setNowledgeQuestion(List<NowledgeQuestionBean> nowledgeQuestion) {
                this.nowledgeQuestion = nowledgeQuestion;
            }

            public static class CeremonyQuestionBean implements Serializable {
                private List<AnswerListBean> answerList;
                private String questionTitle;
                /**
                 * questionTotal is a primitive int, so an unset value reads as 0 and cannot be
                 * told apart from a real zero, while the String fields read as null instead.
                 */
                private int questionTotal;
                private String questionType;
                private String remark;

                public List<AnswerListBean> getAnswerList() {
                    return answerList;
                }

                public void setAnswerList(List<AnswerListBean> answerList) {
                    this.answerList = answerList;
                }

                public String getQuestionTitle() {
                    return questionTitle;
                }

                public void setQuestionTitle(String questionTitle) {
                    this.questionTitle = questionTitle;
                }

                public int getQuestionTotal() {
                    return questionTotal;
                }

                public void setQuestionTotal(int questionTotal) {
                    this.questionTotal = questionTotal;
                }

                public String getQuestionType() {
                    return questionType;
                }

                public void setQuestionType(String questionType) {
                    this.questionType = questionType;
                }

                public String getRemark() {
                    return remark;
                }

                public void setRemark(String remark) {
                    this.remark = remark;
                }

                /**
                 * AnswerListBean and AnswerListBeanX carry the same three fields but are separate
                 * types with no common supertype besides Object and Serializable, so a value of
                 * one cannot be assigned to the other and must be copied field by field.
                 */
                public static class AnswerListBean implements Serializable {
                    /**
                     * answerSort is only stored: nothing in this class orders answerList by it, so
                     * the list keeps whatever order it was given in.
                     */
                    private int answerSort;
                    private String answerTitle;
                    private int answerWeight;

                    public int getAnswerSort() {
                        return answerSort;
                    }

                    public void setAnswerSort(int answerSort) {
                        this.answerSort = answerSort;
                    }

                    public String getAnswerTitle() {
                        return answerTitle;
                    }

                    public void setAnswerTitle(String answerTitle) {
                        this.answerTitle = answerTitle;
                    }

                    public int getAnswerWeight() {
                        return answerWeight;
                    }

                    public void setAnswerWeight(int answerWeight) {
                        this.answerWeight = answerWeight;
                    }
                }
            }

            /**
             * Same shape as CeremonyQuestionBean, with its own answer type AnswerListBeanX, so the
             * two question kinds never mix in one list.
             */
            public static class NowledgeQuestionBean implements Serializable {
                private List<AnswerListBeanX> answerList;
                private String questionTitle;
                private int questionTotal;
                private String questionType;
                private String remark;

                public List<AnswerListBeanX> getAnswerList() {
                    return answerList;
                }

                public void setAnswerList(List<AnswerListBeanX> answerList) {
                    this.answerList = answerList;
                }

                public String getQuestionTitle() {
                    return questionTitle;
                }

                public void setQuestionTitle(String questionTitle) {
                    this.questionTitle = questionTitle;
                }

                public int getQuestionTotal() {
                    return questionTotal;
                }

                public void setQuestionTotal(int questionTotal) {
                    this.questionTotal = questionTotal;
                }

                public String getQuestionType() {
                    return questionType;
                }

                public void setQuestionType(String questionType) {
                    this.questionType = questionType;
                }

                public String getRemark() {
                    return remark;
                }

                public void setRemark(String remark) {
                    this.remark = remark;
                }

                public static class AnswerListBeanX implements Serializable {
                    private int answerSort;
                    private String answerTitle;
                    private int answerWeight;

                    public int getAnswerSort() {
                        return answerSort;
                    }

                    public void setAnswerSort(int answerSort) {
                        this.answerSort = answerSort;
                    }

                    public String getAnswerTitle() {
                        return answerTitle;
                    }

                    public void setAnswerTitle(String answerTitle) {
                        this.answerTitle = answerTitle;
                    }

                    public int getAnswerWeight() {
                        return answerWeight;
                    }

                    public void setAnswerWeight(int answerWeight) {
                        this.answerWeight = answerWeight;
                    }
                }
            }
        }
    }

    /**
     * A separate StatusBean nested in this class rather than Bean.StatusBean, so it is not the
     * same type as the one in Bean and the outer class cannot be handled as a Bean; it must stay
     * Serializable because the outer class holds it in a field.
     */
    public static class StatusBean implements Serializable {
        private String respCode;
        private String respMsg;

        public String getRespCode() {
            return respCode;
        }

        public void setRespCode(String respCode) {
            this.respCode = respCode;
        }

        public String getRespMsg() {
            return respMsg;
        }

        public void setRespMsg(String respMsg) {
            this.respMsg = respMsg;
        }
    }
}
