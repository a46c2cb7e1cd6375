/*
 * Groups lottery items into three lists held side by side (ended, not started and ongoing), each
 * holding the same item type. Every list starts empty and every list setter rejects null, so each
 * getter returns a usable list. Each getter returns the stored list itself, so changes made
 * through it show in the bean. The bean does not move items between lists or check which list an
 * item belongs in; whoever fills it decides the grouping.
 */
package com.jallenia.base.data.bean;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class LotteryData {
    private ArrayList<LotteryItem> endLotteryVoList = new ArrayList<>();
    private ArrayList<LotteryItem> notStartLotteryVoList = new ArrayList<>();
    private ArrayList<LotteryItem> ongoingLotteryVoList = new ArrayList<>();


    /**
     * One lottery entry: an id, plus title, image, price and time-description strings, two long
     * times, several integer counters and a list of ticket strings. Each string and the ticket
     * list start non-null and their setters reject null; the numbers start at 0.
     */
    public static final class LotteryItem {
        private String id = "";
        /**
         * accessVideoNumber, extraVideoPoint, videoCounts, joined, phaseNumber, type and
         * winnerNumber are plain ints set only through their setters. Nothing here links
         * videoCounts to accessVideoNumber or checks any of them for range.
         */
        private int accessVideoNumber;
        private int extraVideoPoint;
        private int joined;
        private int phaseNumber;
        private int type;
        private int videoCounts;
        private String lotteryImage = "";
        private String lotteryPrice = "";
        /**
         * ealTime and lotteryTime are longs with no unit fixed here, and both start at 0.
         * lotteryTimeDesc is a separate string that the bean never derives from lotteryTime, so
         * updating one does not update the other.
         */
        private long ealTime;
        private long lotteryTime;
        private String lotteryTimeDesc = "";
        private String lotteryTitle = "";
        /**
         * Starts empty. getTicketList returns this list itself, so adding tickets through the
         * getter changes the item, while setTicketList swaps in the caller's list.
         */
        private ArrayList<String> ticketList = new ArrayList<>();
        private int winnerNumber;


        public final int getAccessVideoNumber() {
            return this.accessVideoNumber;
        }

        public final long getEalTime() {
            return this.ealTime;
        }

        public final int getExtraVideoPoint() {
            return this.extraVideoPoint;
        }

        public final String getId() {
            return this.id;
        }

        public final int getJoined() {
            return this.joined;
        }

        public final String getLotteryImage() {
            return this.lotteryImage;
        }

        public final String getLotteryPrice() {
            return this.lotteryPrice;
        }

        public final long getLotteryTime() {
            return this.lotteryTime;
        }

        public final String getLotteryTimeDesc() {
            return this.lotteryTimeDesc;
        }

        public final String getLotteryTitle() {
            return this.lotteryTitle;
        }

        public final int getPhaseNumber() {
            return this.phaseNumber;
        }

        public final ArrayList<String> getTicketList() {
            return this.ticketList;
        }

        public final int getType() {
            return this.type;
        }

        public final int getVideoCounts() {
            return this.videoCounts;
        }

        public final int getWinnerNumber() {
            return this.winnerNumber;
        }

        public final void setAccessVideoNumber(int accessVideoNumber) {
            this.accessVideoNumber = accessVideoNumber;
        }

        public final void setEalTime(long ealTime) {
            this.ealTime = ealTime;
        }

        public final void setExtraVideoPoint(int extraVideoPoint) {
            this.extraVideoPoint = extraVideoPoint;
        }

        public final void setId(String id) {
            Intrinsics.checkNotNullParameter(id, "<set-?>");
            this.id = id;
        }

        public final void setJoined(int joined) {
            this.joined = joined;
        }

        public final void setLotteryImage(String lotteryImage) {
            Intrinsics.checkNotNullParameter(lotteryImage, "<set-?>");
            this.lotteryImage = lotteryImage;
        }

        public final void setLotteryPrice(String lotteryPrice) {
            Intrinsics.checkNotNullParameter(lotteryPrice, "<set-?>");
            this.lotteryPrice = lotteryPrice;
        }

        public final void setLotteryTime(long lotteryTime) {
            this.lotteryTime = lotteryTime;
        }

        public final void setLotteryTimeDesc(String lotteryTimeDesc) {
            Intrinsics.checkNotNullParameter(lotteryTimeDesc, "<set-?>");
            this.lotteryTimeDesc = lotteryTimeDesc;
        }

        public final void setLotteryTitle(String lotteryTitle) {
            Intrinsics.checkNotNullParameter(lotteryTitle, "<set-?>");
            this.lotteryTitle = lotteryTitle;
        }

        public final void setPhaseNumber(int phaseNumber) {
            this.phaseNumber = phaseNumber;
        }

        public final void setTicketList(ArrayList<String> arrayList) {
            Intrinsics.checkNotNullParameter(arrayList, "<set-?>");
            this.ticketList = arrayList;
        }

        public final void setType(int type) {
            this.type = type;
        }

        public final void setVideoCounts(int videoCounts) {
            this.videoCounts = videoCounts;
        }

        public final void setWinnerNumber(int winnerNumber) {
            this.winnerNumber = winnerNumber;
        }
    }

    public final ArrayList<LotteryItem> getEndLotteryVoList() {
        return this.endLotteryVoList;
    }

    public final ArrayList<LotteryItem> getNotStartLotteryVoList() {
        return this.notStartLotteryVoList;
    }

    public final ArrayList<LotteryItem> getOngoingLotteryVoList() {
        return this.ongoingLotteryVoList;
    }

    /**
     * Replacing a list drops the bean's reference to the old one; a caller still holding the
     * earlier list from a getter keeps that old list, which no longer reflects the bean.
     */
    public final void setEndLotteryVoList(ArrayList<LotteryItem> arrayList) {
        Intrinsics.checkNotNullParameter(arrayList, "<set-?>");
        this.endLotteryVoList = arrayList;
    }

    public final void setNotStartLotteryVoList(ArrayList<LotteryItem> arrayList) {
        Intrinsics.checkNotNullParameter(arrayList, "<set-?>");
        this.notStartLotteryVoList = arrayList;
    }

    public final void setOngoingLotteryVoList(ArrayList<LotteryItem> arrayList) {
        Intrinsics.checkNotNullParameter(arrayList, "<set-?>");
        this.ongoingLotteryVoList = arrayList;
    }
}
