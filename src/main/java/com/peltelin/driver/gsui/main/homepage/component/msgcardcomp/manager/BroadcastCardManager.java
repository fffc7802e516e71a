/*
 * Stores, queries, marks read and speaks broadcast message cards in the Room database, scoped to
 * the logged-in user's uid. Inserts and deletes run as InsertTask, DeleteTask and DeleteAllTask on
 * the background executor, and read marks run as UpdateTask on the disk IO executor. Each of these
 * tasks except UpdateTask posts a RefreshEvent on EventBus so card lists can reload. Queries run
 * on the caller's thread, filter by current time, uid and a 30-day boundary, and wrap entities in
 * CardModel rows carrying a view type. Database failures are logged or turned into null or empty
 * results rather than thrown.
 */
package com.peltelin.driver.gsui.main.homepage.component.msgcardcomp.manager;

import android.content.Context;

import com.didi.sdk.business.api.LoginService;
import com.didi.sdk.business.api.TtsService;
import com.didi.sdk.tools.utils.Schedulers;
import com.peltelin.driver.database.room.AppDatabase;
import com.peltelin.driver.gsui.main.homepage.model.CardModel;
import com.peltelin.driver.gsui.main.homepage.component.taskcardcomp.storage.db.BroadcastCardEntity;
import com.peltelin.driver.homepage.manager.CarStatusManager;
import com.peltelin.driver.orderflow.ordercontrol.cache.OrderCache;
import com.peltelin.driver.sdk.DriverApplication;
import com.peltelin.driver.sdk.a.ScheduleHelper;
import com.peltelin.driver.sdk.log.AppLogger;
import com.peltelin.driver.sdk.util.SystemUtil2;
import com.peltelin.driver.sdk.util.StringUtils;
import com.peltelin.driver.sdk.util.TimeUtil;
import com.peltelin.driver.gsui.msg.util.PortalNavigator;
import com.peltelin.driver.util.MainThreadUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public final class BroadcastCardManager {

    /**
     * Days of history kept visible; getExpireBoundary turns this into seconds.
     */
    private static final int RETENTION_DAYS = 30;
    /**
     * Value written to mRead by markRead and compared against in markListRead.
     */
    public static final int STATUS_READ = 1;


    /**
     * changeCount is a signed delta: +1 from InsertTask, -1 from DeleteTask, minus the deleted row
     * count from DeleteAllTask, 0 from refreshAsync. blockType is the entity's isPopupType() for
     * single-row tasks, true for delete-all and false for a plain refresh.
     */
    public static class RefreshEvent {
        public int  changeCount;
        public  boolean blockType;

        public RefreshEvent(int changeCount, boolean blockType) {
            this.changeCount = changeCount;
            this.blockType = blockType;
        }

        @Override
        public String toString() {
            return "RefreshEvent{" +
                    "changeCount=" + changeCount +
                    ", isBlockType=" + blockType +
                    '}';
        }
    }

    public static void postInsert(BroadcastCardEntity entity) {
        // InsertTask does the uid stamping, insert, speech and event posting off the calling
        // thread.
        ScheduleHelper.getInstance().executeBackground(new InsertTask(entity));
    }

    public static void postDeleteAll() {
        ScheduleHelper.getInstance().executeBackground(new DeleteAllTask());
    }

    // Query methods

    public static List<CardModel> getCardsWithLimit(int limit) {
        // The header row comes first, so the result can hold limit + 1 items; for example, a limit
        // of 5 with 9 matching rows gives 6 cards.
        List<CardModel> cards = new ArrayList<>();
        addHeaderCard(cards);
        appendEntities(cards, limit);
        return cards;
    }

    public static List<CardModel> getDefaultCards() {
        // At most 100 entity cards plus the header, so up to 101 items.
        return getCardsWithLimit(100);
    }

    public static List<CardModel> getMaxCards() {
        // No header here, unlike getCardsWithLimit; up to 1000 entity cards.
        List<CardModel> cards = new ArrayList<>();
        appendEntities(cards, 1000);
        return cards;
    }

    private static void appendEntities(List<CardModel> target, int limit) {
        List<BroadcastCardEntity> entities = queryEntities(limit);
        // queryEntities returns null when the database throws, so a failure and an empty result
        // both leave target unchanged.
        if (entities == null || entities.isEmpty()) return;
        for (BroadcastCardEntity entity : entities) {
            CardModel model = new CardModel();
            // Every entity row gets view type 2 here; getCardType is not consulted on this path.
            model.viewType = 2;
            model.entity = entity;
            target.add(model);
        }
    }

    public static List<CardModel> getCommonCards() {
        List<CardModel> cards = new ArrayList<>();
        fillCommonCards(cards);
        return cards;
    }

    /**
     * Passes the current time, the 30-day boundary, the current uid and the limit to the DAO.
     * Returns a fresh list that is empty when nothing matches, or null if the query throws, so
     * callers must check for null.
     */
    public static List<BroadcastCardEntity> queryEntities(int limit) {
        List<BroadcastCardEntity> result = new ArrayList<>();
        try {
            List<BroadcastCardEntity> entities = AppDatabase.getInstance()
                    .broadcastCardDao()
                    .queryCardsLimit(TimeUtil.nowSeconds(), getExpireBoundary(),
                            LoginService.getInstance().getUid(), limit);
            if (entities != null && !entities.isEmpty()) {
                result.addAll(entities);
            }
            return result;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Same contract as queryEntities, but for unread cards and with no limit.
     */
    public static List<BroadcastCardEntity> queryValidEntities() {
        List<BroadcastCardEntity> result = new ArrayList<>();
        try {
            List<BroadcastCardEntity> entities = AppDatabase.getInstance()
                    .broadcastCardDao()
                    .queryUnreadCards(TimeUtil.nowSeconds(), getExpireBoundary(),
                            LoginService.getInstance().getUid());
            if (entities != null && !entities.isEmpty()) {
                result.addAll(entities);
            }
            return result;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * mRead changes in memory at once, while the database write happens later via UpdateTask. No
     * RefreshEvent is posted, so lists update only on their next reload.
     */
    public static void markRead(BroadcastCardEntity entity) {
        if (entity == null) return;
        entity.mRead = STATUS_READ;
        Schedulers.executeOnDiskIO(new UpdateTask(entity));
    }

    public static void markListRead(List<BroadcastCardEntity> entities) {
        if (entities == null || entities.size() == 0) return;
        for (BroadcastCardEntity entity : entities) {
            // Rows already marked read are skipped to avoid redundant disk writes.
            if (entity.mRead != STATUS_READ) {
                markRead(entity);
            }
        }
    }

    public static BroadcastCardEntity findByMsgId(String msgId) {
        try {
            // Filtered by the same time, boundary and uid as the list queries; any exception
            // yields null.
            return AppDatabase.getInstance().broadcastCardDao().queryByMsgId(msgId, TimeUtil.nowSeconds(),
                    getExpireBoundary(), LoginService.getInstance().getUid());
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Runs synchronously on the caller's thread and is reached through UpdateTask; exceptions are
     * logged and swallowed.
     */
    public static void updateEntity(BroadcastCardEntity entity) {
        try {
            AppDatabase.getInstance().broadcastCardDao().updateCard(entity);
        } catch (Exception e) {
            AppLogger.getInstance().error("updateEntity exception");
        }
    }

    public static void postDelete(BroadcastCardEntity entity) {
        ScheduleHelper.getInstance().executeBackground(new DeleteTask(entity));
    }

    public static void insertEntity(BroadcastCardEntity entity) {
        try {
            AppDatabase.getInstance().broadcastCardDao().insertCard(entity);
            // Logged only after insertCard returns. Failures are swallowed, so InsertTask still
            // goes on to speak the card and post its event.
            AppLogger.getInstance().info("insertEntityData:mMsgType=" + entity.mMsgType
                    + ",mMsgSubType=" + entity.mMsgSubType + "，msgid=" + entity.mMsgId);
        } catch (Exception e) {
            AppLogger.getInstance().info("insertEntityData fail,because:" + e.getMessage());
        }
    }


    public static boolean isExpired(BroadcastCardEntity entity) {
        // An mExpireTime of 0 means the card never expires; otherwise it is in seconds, so 1000
        // against a current time of 1001 counts as expired.
        return entity != null && entity.mExpireTime != 0
                && entity.mExpireTime < TimeUtil.nowSeconds();
    }

    public static boolean shouldHide(BroadcastCardEntity entity) {
        if (entity == null) return true;
        if (entity.mShowType == 0) return true;
        if (isExpired(entity)) return true;
        // A card passing the three checks above shows only if the device is not silent, either the
        // app is in the foreground or the car is online, and there is no current order. For
        // example, app in foreground, sound on but an order in progress gives true (hide).
        if (!SystemUtil2.isSilent(DriverApplication.getInstance())
                && (SystemUtil2.isAppInForeground(DriverApplication.getInstance())
                || CarStatusManager.getInstance().isOnline())
                && OrderCache.getInstance().getCurrentOrder() == null) {
            return false;
        }
        return true;
    }

    public static void speakEntity(BroadcastCardEntity entity) {
        // entity must be non-null, because its fields are read here before shouldHide's null
        // check.
        int urgent = entity.mUrgent;
        int showType = entity.mShowType;
        AppLogger.getInstance().info("insertEntityData tts:" + ",urgent=" + urgent + ",showType=" + showType + ",mPosType=" + entity.mPosType);
        if (shouldHide(entity)) return;
        TtsService.getInstance().speak(entity.mText, 1);
    }

    public static void addHeaderCard(List<CardModel> target) {
        CardModel header = new CardModel();
        // The header carries view type 0 and no entity.
        header.viewType = 0;
        target.add(header);
    }

    public static void fillCommonCards(List<CardModel> target) {
        List<BroadcastCardEntity> valid = new ArrayList<>();
        valid.clear();
        try {
            List<BroadcastCardEntity> unread =
                    AppDatabase.getInstance().broadcastCardDao().queryUnreadCards(TimeUtil.nowSeconds(),
                            getExpireBoundary(), LoginService.getInstance().getUid());
            List<BroadcastCardEntity> read =
                    AppDatabase.getInstance().broadcastCardDao().queryReadCards(TimeUtil.nowSeconds(),
                            getExpireBoundary(), LoginService.getInstance().getUid());
            // Unread cards are added before read ones, so they appear first. Rows go into target
            // only in the loop below, so a failure in either query leaves target unchanged.
            valid.addAll(unread);
            valid.addAll(read);
            for (BroadcastCardEntity entity : valid) {
                if (entity == null) continue;
                CardModel model = new CardModel();
                model.entity = entity;
                model.viewType = getCardType(entity);
                target.add(model);
            }
        } catch (Exception e) {
            AppLogger.getInstance().error("addCommonCardList exception");
        }
    }

    public static int getCardType(BroadcastCardEntity entity) {
        // The checks run in order, so a card with message type 2 and subtype 5 gets 8 even when it
        // also has a left picture.
        if (entity.mMsgType == 2 && entity.mMsgSubType == 5) {
            return 8;
        }
        // Type 6 applies to a card with a left picture and no action button text, including a card
        // with no action button at all.
        if (!StringUtils.isEmpty(entity.mLeftPicUrl) && (entity.mActionButton == null
                || StringUtils.isEmpty(entity.mActionButton.mText))) {
            return 6;
        }
        return mapSceneType(entity.mSceneType);
    }

    public static int mapSceneType(int sceneType) {
        // Every scene type maps to 2, the same view type appendEntities uses.
        return 2;
    }

    // Cards older than 30 days (in seconds) are not shown
    public static long getExpireBoundary() {
        // 30 × 86,400 = 2,592,000 seconds, and the trailing L makes the last multiplication long;
        // for example, a current time of 3,000,000 gives a boundary of 408,000.
        return TimeUtil.nowSeconds() - RETENTION_DAYS * 24 * 60 * 60L;
    }

    public static void deleteStaleEntities() {
        try {
            // What gets pruned is decided by the DAO for the current uid; no RefreshEvent follows.
            AppDatabase.getInstance().broadcastCardDao().trimOldNormalCards(LoginService.getInstance().getUid());
        } catch (Exception e) {
            AppLogger.getInstance().info("deleteNotUsedMsgCenterData exception:" + e.getMessage());
        }
    }

    public static void onCardsChanged(List<CardModel> cards) {
    }

    public static void openMessage(Context context, BroadcastCardEntity entity, int position) {
        PortalNavigator.navigate(context, entity, position);
    }

    public static void refreshAsync() {
        // RefreshTask runs on the main thread, so the zero-change RefreshEvent is posted from
        // there.
        MainThreadUtils.post(new RefreshTask());
    }

    static void postRefreshEvent() {
        // Package-private so that RefreshTask can call it.
        EventBus.getDefault().post(new RefreshEvent(0, false));
    }
}
