/*
 * Holds one reconciliation bill as a tree of plain data objects that carry no logic beyond a few
 * null defaults. The root carries status, confirmation, signature, title and amount fields. It
 * also carries three sub-trees: received payments (ReceivedDetail), receivable sums
 * (ReceivableDetail) and a five-level breakdown running ModelList, DetailList, GroupNodeList,
 * NodeList, NodeDetailList. Some getters turn a null String into "", and ReceivedDetail.getRowList
 * turns a null list into a new empty one; every other getter returns whatever was set, null
 * included. ReceivableSumList implements the adapter library's MultiItemEntity so a multi-type
 * list can choose a row kind from its amountType.
 */
package com.pellefen.sczs_c.ui.main.mine.reconcile;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.ArrayList;

/**
 * Root object of the tree; every field starts as null, false or 0 until its setter runs, and no
 * setter checks or copies its argument.
 */
public class ReconciliationsBean {

    private String billStatus;
    private String billStatusName;
    /**
     * Plain int, so an unset result reads as 0 and cannot be told apart from an explicit 0.
     */
    private int confirmResult;
    private String confirmTime;
    /**
     * The accessors are getIsConfirmed and setIsConfirmed, not isConfirmed and setConfirmed, so
     * under JavaBeans naming they expose a property called "isConfirmed".
     */
    private boolean isConfirmed;
    /**
     * Returned as stored, with no null guard, unlike the two toReceivedSumAmt getters below.
     */
    private ArrayList<KeyValueBean> list;

    private ArrayList<ModelList> modelList;
    private ReceivableDetail receivableDetail;
    private ReceivedDetail receivedDetail;
    private String remark;
    private String signature;
    private String taskId;
    private String title;

    /**
     * Paired with toReceivedSumAmtMatch below; both getters return "" in place of null, so callers
     * can show or compare them without a null check.
     */
    private String toReceivedSumAmt;
    private String toReceivedSumAmtMatch;
    /**
     * Returned as stored by getLossComps, so it may be null.
     */
    private ArrayList<KeyValueBean> lossComps;

    public ArrayList<KeyValueBean> getLossComps() {
        return lossComps;
    }

    public void setLossComps(ArrayList<KeyValueBean> lossComps) {
        this.lossComps = lossComps;
    }

    public String getBillStatus() {
        return billStatus;
    }

    public void setBillStatus(String billStatus) {
        this.billStatus = billStatus;
    }

    public String getBillStatusName() {
        return billStatusName;
    }

    public void setBillStatusName(String billStatusName) {
        this.billStatusName = billStatusName;
    }

    public int getConfirmResult() {
        return confirmResult;
    }

    public void setConfirmResult(int confirmResult) {
        this.confirmResult = confirmResult;
    }

    public String getConfirmTime() {
        return confirmTime;
    }

    public void setConfirmTime(String confirmTime) {
        this.confirmTime = confirmTime;
    }

    public boolean getIsConfirmed() {
        return isConfirmed;
    }

    public void setIsConfirmed(boolean confirmed) {
        isConfirmed = confirmed;
    }

    public ArrayList<KeyValueBean> getList() {
        return list;
    }

    public void setList(ArrayList<KeyValueBean> list) {
        this.list = list;
    }

    public ArrayList<ModelList> getModelList() {
        return modelList;
    }

    public void setModelList(ArrayList<ModelList> modelList) {
        this.modelList = modelList;
    }

    public ReceivableDetail getReceivableDetail() {
        return receivableDetail;
    }

    public void setReceivableDetail(ReceivableDetail receivableDetail) {
        this.receivableDetail = receivableDetail;
    }

    public ReceivedDetail getReceivedDetail() {
        return receivedDetail;
    }

    public void setReceivedDetail(ReceivedDetail receivedDetail) {
        this.receivedDetail = receivedDetail;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * For example, a bill whose toReceivedSumAmt was never set gives "" here, not null.
     */
    public String getToReceivedSumAmt() {
        return toReceivedSumAmt == null ? "" : toReceivedSumAmt;
    }

    public void setToReceivedSumAmt(String toReceivedSumAmt) {
        this.toReceivedSumAmt = toReceivedSumAmt;
    }

    public String getToReceivedSumAmtMatch() {
        return toReceivedSumAmtMatch == null ? "" :toReceivedSumAmtMatch;
    }

    public void setToReceivedSumAmtMatch(String toReceivedSumAmtMatch) {
        this.toReceivedSumAmtMatch = toReceivedSumAmtMatch;
    }


    /**
     * Received-payment part of the bill: two summary amounts plus one RowList per received row.
     */
    public static class ReceivedDetail {
        private String receivedSumAmt;
        private String receivedSumAmtMatch;
        private ArrayList<RowList> rowList;

        public String getReceivedSumAmt() {
            // Returns "" when unset, like getReceivedSumAmtMatch below.
            return receivedSumAmt == null ? "" : receivedSumAmt;
        }

        public void setReceivedSumAmt(String receivedSumAmt) {
            this.receivedSumAmt = receivedSumAmt;
        }

        public String getReceivedSumAmtMatch() {
            return receivedSumAmtMatch == null ? "" : receivedSumAmtMatch;
        }

        public void setReceivedSumAmtMatch(String receivedSumAmtMatch) {
            this.receivedSumAmtMatch = receivedSumAmtMatch;
        }

        /**
         * When the field is null, each call builds a new empty list and never stores it. Items
         * added to that returned list are therefore lost, so a caller filling rows must pass a
         * list to setRowList first.
         */
        public ArrayList<RowList> getRowList() {
            return rowList == null ? new ArrayList<>() : rowList;
        }

        public void setRowList(ArrayList<RowList> rowList) {
            this.rowList = rowList;
        }

        /**
         * One received row made of a check date, a payment period and an amount, all kept as
         * Strings; none of its getters guard against null.
         */
        public static class RowList {
            private String checkDate;
            private String paymentPeriod;
            private String receivedAmt;

            public String getCheckDate() {
                return checkDate;
            }

            public void setCheckDate(String checkDate) {
                this.checkDate = checkDate;
            }

            public String getPaymentPeriod() {
                return paymentPeriod;
            }

            public void setPaymentPeriod(String paymentPeriod) {
                this.paymentPeriod = paymentPeriod;
            }

            public String getReceivedAmt() {
                return receivedAmt;
            }

            public void setReceivedAmt(String receivedAmt) {
                this.receivedAmt = receivedAmt;
            }
        }
    }

    /**
     * Receivable part of the bill. Unlike most amount getters in this tree, the two getters here
     * return null when unset.
     */
    public static class ReceivableDetail {
        private String curPeriodToReceivedSumAmt;
        private String curPeriodToReceivedSumAmtMatch;

        /**
         * Each element supplies its own row type through ReceivableSumList.getItemType.
         */
        private ArrayList<ReceivableSumList> receivableSumList;

        public String getCurPeriodToReceivedSumAmt() {
            return curPeriodToReceivedSumAmt;
        }

        public void setCurPeriodToReceivedSumAmt(String curPeriodToReceivedSumAmt) {
            this.curPeriodToReceivedSumAmt = curPeriodToReceivedSumAmt;
        }

        public String getCurPeriodToReceivedSumAmtMatch() {
            return curPeriodToReceivedSumAmtMatch;
        }

        public void setCurPeriodToReceivedSumAmtMatch(String curPeriodToReceivedSumAmtMatch) {
            this.curPeriodToReceivedSumAmtMatch = curPeriodToReceivedSumAmtMatch;
        }

        public ArrayList<ReceivableSumList> getReceivableSumList() {
            return receivableSumList;
        }

        public void setReceivableSumList(ArrayList<ReceivableSumList> receivableSumList) {
            this.receivableSumList = receivableSumList;
        }

        /**
         * One receivable row. Implementing MultiItemEntity lets a multi-type list adapter ask each
         * row for an int type and choose a layout from it.
         */
        public static class ReceivableSumList implements MultiItemEntity {
            /**
             * The only two values getItemType returns.
             */
            public static final int Type_One = 1;
            public static final int Type_Two = 2;
            /**
             * Read only through getAmountType, which getItemType switches on.
             */
            private String amountType;
            /**
             * Kept as a String rather than a boolean, so any truth test on it is a string
             * comparison done by the caller.
             */
            private String isShowButton;
            private String key;
            private String tip;
            private String value;
            private String lossAmtAdd;
            private String lossCompsSnsAdd;

            public String getLossAmtAdd() {
                return lossAmtAdd;
            }

            public void setLossAmtAdd(String lossAmtAdd) {
                this.lossAmtAdd = lossAmtAdd;
            }

            public String getLossCompsSnsAdd() {
                return lossCompsSnsAdd;
            }

            public void setLossCompsSnsAdd(String lossCompsSnsAdd) {
                this.lossCompsSnsAdd = lossCompsSnsAdd;
            }

            /**
             * The "" fallback matters because getItemType switches on this value, and a switch on
             * a null String throws NullPointerException.
             */
            public String getAmountType() {
                return amountType == null ? "" : amountType;
            }

            public void setAmountType(String amountType) {
                this.amountType = amountType;
            }

            public String getIsShowButton() {
                return isShowButton;
            }

            public void setIsShowButton(String isShowButton) {
                this.isShowButton = isShowButton;
            }

            public String getKey() {
                return key;
            }

            public void setKey(String key) {
                this.key = key;
            }

            public String getTip() {
                return tip;
            }

            public void setTip(String tip) {
                this.tip = tip;
            }

            /**
             * Returns "" when unset, while getKey and getTip above return null.
             */
            public String getValue() {
                return value == null ? "" : value;
            }

            public void setValue(String value) {
                this.value = value;
            }

            /**
             * Public and created with the object, so it is an empty list rather than null unless
             * something reassigns it; no getter or setter wraps it.
             */
            public ArrayList<String> selectList = new ArrayList<>();

            /**
             * Only "IntegrateReduce" maps to Type_Two; the three named cases and the default all
             * map to Type_One. The match is exact and case-sensitive. For example, a null
             * amountType becomes "" through getAmountType and falls to default, giving 1, and
             * "integrateReduce" also gives 1.
             */
            @Override
            public int getItemType() {


                switch (getAmountType()) {
                    case "CurPeriodReceivable": {//本期应收
                        return Type_One;
                    }
                    case "PreBalance": {//上期余额
                        return Type_One;
                    }
                    case "Zeroize": {
                        return Type_One;
                    }
                    case "IntegrateReduce": {
                        return Type_Two;
                    }
                    default: {
                        return Type_One;
                    }
                }
            }
        }
    }

    /**
     * Top of the five-level breakdown. Each level holds a list of the next through getters that
     * return null when unset, so walking down the tree needs a null check at every level.
     */
    public static class ModelList {
        private ArrayList<DetailList> detailList;
        private String title;

        public ArrayList<DetailList> getDetailList() {
            return detailList;
        }

        public void setDetailList(ArrayList<DetailList> detailList) {
            this.detailList = detailList;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        /**
         * Second level: a per-period receivable amount with its match, a tips string, summary
         * key/value pairs and the GroupNodeList groups.
         */
        public static class DetailList {
            private String curPeriodReceivableAmt;
            private String curPeriodReceivableAmtMatch;
            private ArrayList<GroupNodeList> groupNodeList;
            private String nodeShowTips;
            private ArrayList<KeyValueBean> sumAmtList;
            private String title;

            /**
             * Returns "" when unset, like getCurPeriodReceivableAmtMatch below; the other getters
             * in this class return null when unset.
             */
            public String getCurPeriodReceivableAmt() {
                return curPeriodReceivableAmt == null ? "" : curPeriodReceivableAmt;
            }

            public void setCurPeriodReceivableAmt(String curPeriodReceivableAmt) {
                this.curPeriodReceivableAmt = curPeriodReceivableAmt;
            }

            public String getCurPeriodReceivableAmtMatch() {
                return curPeriodReceivableAmtMatch == null ? "" : curPeriodReceivableAmtMatch;
            }

            public void setCurPeriodReceivableAmtMatch(String curPeriodReceivableAmtMatch) {
                this.curPeriodReceivableAmtMatch = curPeriodReceivableAmtMatch;
            }

            public ArrayList<GroupNodeList> getGroupNodeList() {
                return groupNodeList;
            }

            public void setGroupNodeList(ArrayList<GroupNodeList> groupNodeList) {
                this.groupNodeList = groupNodeList;
            }

            public String getNodeShowTips() {
                return nodeShowTips;
            }

            public void setNodeShowTips(String nodeShowTips) {
                this.nodeShowTips = nodeShowTips;
            }

            /**
             * Reuses the same KeyValueBean type as the root's list and lossComps.
             */
            public ArrayList<KeyValueBean> getSumAmtList() {
                return sumAmtList;
            }

            public void setSumAmtList(ArrayList<KeyValueBean> sumAmtList) {
                this.sumAmtList = sumAmtList;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            /**
             * Third level: a node group with an amount and its match, node identifiers, a title
             * and its NodeList entries; every getter here returns the raw field.
             */
            public static class GroupNodeList {
                private String amount;
                private String amountMatch;
                private String checkNode;
                private String nodeCode;
                private String nodeData;
                private ArrayList<NodeList> nodeList;
                private String title;

                public String getAmount() {
                    return amount;
                }

                public void setAmount(String amount) {
                    this.amount = amount;
                }

                public String getAmountMatch() {
                    return amountMatch;
                }

                public void setAmountMatch(String amountMatch) {
                    this.amountMatch = amountMatch;
                }

                public String getCheckNode() {
                    return checkNode;
                }

                public void setCheckNode(String checkNode) {
                    this.checkNode = checkNode;
                }

                public String getNodeCode() {
                    return nodeCode;
                }

                public void setNodeCode(String nodeCode) {
                    this.nodeCode = nodeCode;
                }

                public String getNodeData() {
                    return nodeData;
                }

                public void setNodeData(String nodeData) {
                    this.nodeData = nodeData;
                }

                public ArrayList<NodeList> getNodeList() {
                    return nodeList;
                }

                public void setNodeList(ArrayList<NodeList> nodeList) {
                    this.nodeList = nodeList;
                }

                public String getTitle() {
                    return title;
                }

                public void setTitle(String title) {
                    this.title = title;
                }

                /**
                 * Fourth level: a node's collection state, its reconcile state, its actual
                 * receivable amount with match, a title and its detail lines.
                 */
                public static class NodeList {
                    private String collectionState;
                    private ArrayList<NodeDetailList> nodeDetailList;
                    private String realReceivableAmt;
                    private String realReceivableAmtMatch;
                    /**
                     * Plain int, so an unset state reads as 0.
                     */
                    private int reconcileState;
                    private String title;

                    public String getCollectionState() {
                        return collectionState;
                    }

                    public void setCollectionState(String collectionState) {
                        this.collectionState = collectionState;
                    }

                    public ArrayList<NodeDetailList> getNodeDetailList() {
                        return nodeDetailList;
                    }

                    public void setNodeDetailList(ArrayList<NodeDetailList> nodeDetailList) {
                        this.nodeDetailList = nodeDetailList;
                    }

                    /**
                     * Returns "" when unset, like getRealReceivableAmtMatch below.
                     */
                    public String getRealReceivableAmt() {
                        return realReceivableAmt == null ? "" : realReceivableAmt;
                    }

                    public void setRealReceivableAmt(String realReceivableAmt) {
                        this.realReceivableAmt = realReceivableAmt;
                    }

                    public String getRealReceivableAmtMatch() {
                        return realReceivableAmtMatch == null ? "" : realReceivableAmtMatch;
                    }

                    public void setRealReceivableAmtMatch(String realReceivableAmtMatch) {
                        this.realReceivableAmtMatch = realReceivableAmtMatch;
                    }

                    public int getReconcileState() {
                        return reconcileState;
                    }

                    public void setReconcileState(int reconcileState) {
                        this.reconcileState = reconcileState;
                    }

                    public String getTitle() {
                        return title;
                    }

                    public void setTitle(String title) {
                        this.title = title;
                    }

                    /**
                     * Leaf level: one line of key, percentage and value.
                     */
                    public static class NodeDetailList {
                        private String key;
                        private String keyPercent;
                        private String value;

                        public String getKey() {
                            // Returns "" when unset, like getValue. getKeyPercent returns the raw
                            // field, so only that one of the three can be null.
                            return key == null ? "" : key;
                        }

                        public void setKey(String key) {
                            this.key = key;
                        }

                        public String getKeyPercent() {
                            return keyPercent;
                        }

                        public void setKeyPercent(String keyPercent) {
                            this.keyPercent = keyPercent;
                        }

                        public String getValue() {
                            return value == null ? "" : value;
                        }

                        public void setValue(String value) {
                            this.value = value;
                        }
                    }
                }
            }
        }
    }
}
