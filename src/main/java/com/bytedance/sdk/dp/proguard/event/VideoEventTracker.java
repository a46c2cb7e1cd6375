/*
 * Builds and sends video analytics events through EventBuilder, each created with the tag and
 * source stored by setTags. Most reports on a FeedItem return early when it is null, then send its
 * group id, item id and group source. They also send category_name, enter_from and list_entrance
 * strings that the three lookup helpers derive from a detail type and a feed position. The
 * playStarted flag ties play and over reports together: reportVideoPlay sends once and sets it,
 * reportVideoOver sends only while it is set, and resetPlayStarted clears it for the next play.
 */
package com.bytedance.sdk.dp.proguard.event;

import unnamed.EventBuilder;
import unnamed.FeedItem;

class VideoEventTracker {
    /**
     * Shared by reportVideoPlay, reportVideoOver and resetPlayStarted; it starts false, so an over
     * report that comes before any play report is dropped.
     */
    private boolean playStarted = false;

    /**
     * Both tag fields are null until setTags runs, and they are handed as they are to every
     * EventBuilder.create call.
     */
    private String eventTag;
    private String eventSource;

    VideoEventTracker() {
    }

    /**
     * 埋点
     */
    String getCategoryName(int type, int feedPos) {
        // Maps the detail type to a category name, and only type 3 looks at the feed position.
        // Type 0 and any value outside 1 to 5 fall to the default. Example: type 3 with feedPos 1
        // gives "__all__", with feedPos 7 gives "hotsoon_video_feed_card", and with feedPos 20
        // gives "hotsoon_video_feed_detail_draw".
        String categoryName;
        switch (type) {
            case 1:
                categoryName = "hotsoon_video";
                break;
            case 2:
                categoryName = "profile";
                break;
            case 3:
                // Positions 0 and 1, and any negative position, count as the top of the feed; 16
                // and above use the draw name; 2 to 15 use the card name.
                if (feedPos < 2) {
                    categoryName = "__all__";
                } else if (feedPos >= 16) {
                    categoryName = "hotsoon_video_feed_detail_draw";
                } else {
                    categoryName = "hotsoon_video_feed_card";
                }
                break;
            case 4:
                categoryName = "hotsoon_video_feed_card";
                break;
            case 5:
                categoryName = "hotsoon_draw_news";
                break;
            default:
                categoryName = "hotsoon_video_detail_draw";
                break;
        }
        return categoryName;
    }

    String getListEntrance(int type, int feedPos) {
        // Non-empty only for type 3: feedPos 0 or 1 gives "feed", and 2 or more gives
        // "more_shortvideo". Every other type returns the empty string, which is still sent as
        // list_entrance.
        String listEntrance = "";
        if (type == 3) {
            if (feedPos < 2) {
                listEntrance = "feed";
            } else {
                listEntrance = "more_shortvideo";
            }
        }
        return listEntrance;
    }

    public String getEnterFrom(int type, int feedPos) {
        String enterFrom;
        // Type 3 splits at position 2 as getListEntrance does, so type 3 at position 5 yields
        // "click_category", the same value that type 1, type 0 and any unlisted type get.
        switch (type) {
            case 2:
                enterFrom = "click_pgc";
                break;
            case 3:
                if (feedPos < 2) {
                    enterFrom = "click_headline";
                } else {
                    enterFrom = "click_category";
                }
                break;
            case 4:
                enterFrom = "click_huoshan_card";
                break;
            case 5:
                enterFrom = "click_huoshan_news";
                break;
            default:
                enterFrom = "click_category";
                break;
        }
        return enterFrom;
    }

    /**
     * The parameter order is source first, while EventBuilder.create takes the tag first. Call
     * this before any report so that events carry these values instead of null.
     */
    void setTags(String eventSource, String eventTag) {
        this.eventSource = eventSource;
        this.eventTag = eventTag;
    }

    /**
     * Sends at most one play event per cycle of resetPlayStarted. A null media item returns before
     * playStarted is touched, so a later call with real media can still report.
     */
    void reportVideoPlay(FeedItem media, int detailType, int type, int feedPos) {
        if (media == null) {
            return;
        }
        if (playStarted) {
            return;
        }
        // Set before the event is built, so a second call, even with different media, is dropped
        // until resetPlayStarted runs.
        playStarted = true;

        String categoryName = getCategoryName(detailType, feedPos);
        String enterFrom = getEnterFrom(detailType, feedPos);
        String listEntrance = getListEntrance(detailType, feedPos);
        String position = "detail";

        String eventName = "video_play";
        // The draw name is chosen when the detail type is 0 or type is non-zero. Example:
        // detailType 3 with type 0 sends "video_play"; detailType 0 with type 0, or detailType 3
        // with type 1, sends "video_play_draw".
        if (detailType == 0 || type != 0) {
            eventName = "video_play_draw";
        }

        EventBuilder.create(eventTag, eventName, eventSource)
                .putLong("group_id", media.getGroupId())
                .putLong("item_id", media.getItemId())
                .putInt("group_source", media.getGroupSource())
                .putString("category_name", categoryName)
                .putString("enter_from", enterFrom)
                .putString("position", position)
                .putString("list_entrance", listEntrance)
                .send();
    }

    /**
     * Needs a prior play report but leaves playStarted set, so several over events can follow one
     * play until resetPlayStarted is called. The event name follows the same rule as
     * reportVideoPlay, and the int percent is widened and sent through putLong.
     */
    void reportVideoOver(FeedItem media, int detailType, int type, long duration, int percent, int feedPos) {
        if (media == null) {
            return;
        }
        if (!playStarted) {
            return;
        }

        String categoryName = getCategoryName(detailType, feedPos);
        String enterFrom = getEnterFrom(detailType, feedPos);
        String listEntrance = getListEntrance(detailType, feedPos);
        String position = "detail";
        String eventName = "video_over";
        if (detailType == 0 || type != 0) {
            eventName = "video_over_draw";
        }

        EventBuilder.create(eventTag, eventName, eventSource)
                .putLong("group_id", media.getGroupId())
                .putLong("item_id", media.getItemId())
                .putInt("group_source", media.getGroupSource())
                .putString("category_name", categoryName)
                .putString("enter_from", enterFrom)
                .putString("position", position)
                .putLong("duration", duration)
                .putLong("percent", percent)
                .putString("list_entrance", listEntrance)
                .send();
    }

    /**
     * Clearing the flag lets the next reportVideoPlay send again and makes reportVideoOver drop
     * events until that play report happens.
     */
    void resetPlayStarted() {
        playStarted = false;
    }

    /**
     * Does not depend on playStarted. selected chooses between "rt_like" and "rt_unlike", and pos
     * takes the place of feedPos in the three helpers.
     */
    void reportRtLike(boolean selected, FeedItem media, int detailType, int type, int pos) {
        if (media == null) {
            return;
        }

        String categoryName = getCategoryName(detailType, pos);
        String enterFrom = getEnterFrom(detailType, pos);
        String listEntrance = getListEntrance(detailType, pos);
        String position = "detail";

        EventBuilder.create(eventTag, selected ? "rt_like" : "rt_unlike", eventSource)
                .putLong("group_id", media.getGroupId())
                .putLong("item_id", media.getItemId())
                .putInt("group_source", media.getGroupSource())
                .putString("category_name", categoryName)
                .putString("position", position)
                .putString("enter_from", enterFrom)
                .putString("list_entrance", listEntrance)
                .send();
    }

    /**
     * Sends the same item and placement fields as the like report, under one fixed event name and
     * with no selected flag.
     */
    void reportRtDislike(FeedItem media, int detailType, int pos) {
        if (media == null) {
            return;
        }

        String categoryName = getCategoryName(detailType, pos);
        String enterFrom = getEnterFrom(detailType, pos);
        String listEntrance = getListEntrance(detailType, pos);

        EventBuilder.create(eventTag, "rt_dislike", eventSource)
                .putLong("group_id", media.getGroupId())
                .putLong("item_id", media.getItemId())
                .putInt("group_source", media.getGroupSource())
                .putString("category_name", categoryName)
                .putString("position", "detail")
                .putString("enter_from", enterFrom)
                .putString("list_entrance", listEntrance)
                .send();
    }

    /**
     * Adds a fixed from_page value to the usual item and placement fields; reportCommentRollDown
     * sends exactly the same fields under another event name.
     */
    void reportEnterComment(FeedItem media, int detailType, int pos) {
        if (media == null) {
            return;
        }

        String categoryName = getCategoryName(detailType, pos);
        String enterFrom = getEnterFrom(detailType, pos);
        String listEntrance = getListEntrance(detailType, pos);

        EventBuilder.create(eventTag, "enter_comment", eventSource)
                .putLong("group_id", media.getGroupId())
                .putLong("item_id", media.getItemId())
                .putInt("group_source", media.getGroupSource())
                .putString("enter_from", enterFrom)
                .putString("from_page", "detail_short_video_comment")
                .putString("category_name", categoryName)
                .putString("position", "detail")
                .putString("list_entrance", listEntrance)
                .send();
    }

    void reportCommentRollDown(FeedItem media, int detailType, int pos) {
        if (media == null) {
            return;
        }

        String categoryName = getCategoryName(detailType, pos);
        String enterFrom = getEnterFrom(detailType, pos);
        String listEntrance = getListEntrance(detailType, pos);

        EventBuilder.create(eventTag, "comment_roll_down", eventSource)
                .putLong("group_id", media.getGroupId())
                .putLong("item_id", media.getItemId())
                .putInt("group_source", media.getGroupSource())
                .putString("enter_from", enterFrom)
                .putString("from_page", "detail_short_video_comment")
                .putString("category_name", categoryName)
                .putString("position", "detail")
                .putString("list_entrance", listEntrance)
                .send();
    }

    void reportPrestrainDelete(String refreshId, int preCnt, int deleteCnt) {
        // A zero or negative delete count sends nothing. There is no media check, and refreshId is
        // passed on as given.
        if (deleteCnt <= 0) {
            return;
        }

        EventBuilder.create(eventTag, "prestrain_delete", eventSource)
                .putString("refresh_id", refreshId)
                .putInt("pre_cnt", preCnt)
                .putInt("pre_delete_cnt", deleteCnt)
                .send();
    }

    /**
     * The two avatar reports send identical fields and differ only in event name; neither looks at
     * playStarted.
     */
    void reportRtClickAvatar(FeedItem media, int detailType, int pos) {
        if (media == null) {
            return;
        }

        String categoryName = getCategoryName(detailType, pos);
        String enterFrom = getEnterFrom(detailType, pos);
        String listEntrance = getListEntrance(detailType, pos);

        EventBuilder.create(eventTag, "rt_click_avatar", eventSource)
                .putLong("group_id", media.getGroupId())
                .putLong("item_id", media.getItemId())
                .putInt("group_source", media.getGroupSource())
                .putString("enter_from", enterFrom)
                .putString("category_name", categoryName)
                .putString("position", "detail")
                .putString("list_entrance", listEntrance)
                .send();
    }

    void reportRtClickAvatarId(FeedItem media, int detailType, int pos) {
        if (media == null) {
            return;
        }

        String categoryName = getCategoryName(detailType, pos);
        String enterFrom = getEnterFrom(detailType, pos);
        String listEntrance = getListEntrance(detailType, pos);

        EventBuilder.create(eventTag, "rt_click_avatar_id", eventSource)
                .putLong("group_id", media.getGroupId())
                .putLong("item_id", media.getItemId())
                .putInt("group_source", media.getGroupSource())
                .putString("enter_from", enterFrom)
                .putString("category_name", categoryName)
                .putString("position", "detail")
                .putString("list_entrance", listEntrance)
                .send();
    }

    /**
     * The ringtone reports send only the three item ids, with no category, entrance or position
     * fields, and each returns early on null media.
     */
    void reportRingtoneVideoShow(FeedItem media) {
        if (media == null) {
            return;
        }
        EventBuilder.create(eventTag, "ringtone_video_show", eventSource)
                .putLong("group_id", media.getGroupId())
                .putLong("item_id", media.getItemId())
                .putInt("group_source", media.getGroupSource())
                .send();
    }

    void reportRingtoneIconClick(FeedItem media) {
        if (media == null) {
            return;
        }
        EventBuilder.create(eventTag, "ringtone_icon_click", eventSource)
                .putLong("group_id", media.getGroupId())
                .putLong("item_id", media.getItemId())
                .putInt("group_source", media.getGroupSource())
                .send();
    }

    void reportRingtoneButtonClick(FeedItem media) {
        if (media == null) {
            return;
        }
        EventBuilder.create(eventTag, "ringtone_button_click", eventSource)
                .putLong("group_id", media.getGroupId())
                .putLong("item_id", media.getItemId())
                .putInt("group_source", media.getGroupSource())
                .send();
    }

    void reportRingtoneLabelClick(FeedItem media) {
        if (media == null) {
            return;
        }
        EventBuilder.create(eventTag, "ringtong_label_click", eventSource)
                .putLong("group_id", media.getGroupId())
                .putLong("item_id", media.getItemId())
                .putInt("group_source", media.getGroupSource())
                .send();
    }

    void reportRingtoneUsernameClick(FeedItem media) {
        if (media == null) {
            return;
        }
        EventBuilder.create(eventTag, "ringtonge_username_click", eventSource)
                .putLong("group_id", media.getGroupId())
                .putLong("item_id", media.getItemId())
                .putInt("group_source", media.getGroupSource())
                .send();
    }

    /**
     * 短视频暂停事件
     */
    boolean reportShortVideoPause(FeedItem media, int detailType, int pos) {
        // Returns false only for null media and true after send has been called, so a caller can
        // tell whether an event was built.
        if (media == null) {
            return false;
        }

        String categoryName = getCategoryName(detailType, pos);
        String enterFrom = getEnterFrom(detailType, pos);
        String listEntrance = getListEntrance(detailType, pos);

        EventBuilder.create(eventTag, "shortvideo_pause", eventSource)
                .putLong("group_id", media.getGroupId())
                .putLong("item_id", media.getItemId())
                .putInt("group_source", media.getGroupSource())
                .putString("category_name", categoryName)
                .putString("enter_from", enterFrom)
                .putString("position", "detail")
                .putString("list_entrance", listEntrance)
                .send();

        return true;
    }

    /**
     * 短视频继续看事件
     */
    boolean reportShortVideoContinue(FeedItem media, int detailType, int pos) {
        // Matches reportShortVideoPause in its fields and return value and differs only in the
        // event name.
        if (media == null) {
            return false;
        }

        String categoryName = getCategoryName(detailType, pos);
        String enterFrom = getEnterFrom(detailType, pos);
        String listEntrance = getListEntrance(detailType, pos);

        EventBuilder.create(eventTag, "shortvideo_continue", eventSource)
                .putLong("group_id", media.getGroupId())
                .putLong("item_id", media.getItemId())
                .putInt("group_source", media.getGroupSource())
                .putString("category_name", categoryName)
                .putString("enter_from", enterFrom)
                .putString("position", "detail")
                .putString("list_entrance", listEntrance)
                .send();

        return true;
    }

}
