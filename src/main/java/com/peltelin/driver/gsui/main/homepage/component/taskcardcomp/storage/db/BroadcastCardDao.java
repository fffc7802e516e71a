/*
 * Declares the Room queries over the broadcastcard table, each scoped to one uid. Reads share one
 * freshness test: the caller's current timestamp must be below expireTime, and most reads also
 * require pushTime at or after the curMonthAgo bound. Both timestamps must therefore use the same
 * unit as the stored columns. A stored expireTime of 0 counts as never expiring only in the type-0
 * and paged queries; the single-id, popup and paid queries require a nonzero expireTime, so such
 * rows never reach them. Inserts replace any row with the same msg_id. trimOldNormalCards keeps
 * the five newest type-0 rows per uid: with eight rows, the count 8 exceeds 5 and the offset-5
 * subquery deletes the three oldest by pushTime.
 */
package com.peltelin.driver.gsui.main.homepage.component.taskcardcomp.storage.db;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

/**
 * Room generates the implementation. markReadByType removes rows rather than changing the read
 * column, and its msg_type != 0 clause means it never removes type-0 cards. deleteByUid clears
 * only type-1 rows and returns how many were deleted.
 */
@Dao
public interface BroadcastCardDao {

    /**
     * 插入条目，已存在时替换
     */
    @Insert(onConflict = 1)
    long insertCard(BroadcastCardEntity broadcastCardEntity);

    /**
     * Matches on the msg_id primary key and overwrites every column; an entity whose msg_id has no
     * row changes nothing.
     */
    @Update
    void updateCard(BroadcastCardEntity entity);

    /**
     * 查询单条
     */
    @Query("SELECT * FROM broadcastcard WHERE msg_id  = :msgId AND expireTime != 0 " +
            "AND :currentTimeStamp < expireTime AND pushTime >= :curMonthAgo " +
            "AND uid = :mUid LIMIT 1")
    BroadcastCardEntity queryByMsgId(String msgId, long currentTimeStamp, long curMonthAgo, String mUid);

    /**
     * Only the argument's msg_id is used to find the row, so a partly filled entity with the right
     * id is enough.
     */
    @Delete
    void deleteCard(BroadcastCardEntity broadcastCardEntity);

    /**
     * 查询最新的所有发消息卡片
     */
    @Query("SELECT * FROM broadcastcard WHERE msg_type  = 0 AND ((expireTime != 0 AND :currentTimeStamp < expireTime ) OR expireTime == 0) " +
            "AND pushTime >= :curMonthAgo AND uid = :mUid ORDER BY pushTime DESC LIMIT 100")
    List<BroadcastCardEntity> queryNormalCards(long currentTimeStamp, long curMonthAgo, String mUid);

    /**
     * 查询最新的所有发消息卡片
     */
    @Query("SELECT * FROM broadcastcard WHERE msg_type  = 0 AND ((expireTime != 0 AND :currentTimeStamp < expireTime ) OR expireTime == 0) AND uid = :mUid ORDER BY pushTime DESC LIMIT 100")
    List<BroadcastCardEntity> queryUnexpiredNormal(long currentTimeStamp, String mUid);

    /**
     * 查询弹窗播报
     */
    @Query("SELECT * FROM broadcastcard WHERE msg_type  = 1 AND expireTime != 0 " +
            "AND :currentTimeStamp < expireTime AND pushTime >= :curMonthAgo AND uid = :mUid ORDER BY pushTime DESC")
    List<BroadcastCardEntity> queryPopupCards(long currentTimeStamp, long curMonthAgo, String mUid);

    /**
     * 分页查询发消息任务卡
     */
    @Query("SELECT * FROM broadcastcard WHERE ((expireTime != 0 AND :currentTimeStamp < expireTime ) OR expireTime == 0) AND pushTime >= " +
            ":curMonthAgo AND uid = :mUid ORDER BY pushTime DESC LIMIT :limit")
    List<BroadcastCardEntity> queryCardsLimit(long currentTimeStamp, long curMonthAgo, String mUid, int limit);

    /**
     * 查询支付类型消息
     */
    @Query("SELECT * FROM broadcastcard WHERE msg_type  = 2 " +
            "AND expireTime != 0 AND :currentTimeStamp < expireTime AND pushTime >= " +
            ":curMonthAgo AND uid = :mUid ORDER BY pushTime DESC")
    List<BroadcastCardEntity> queryPaidCards(long currentTimeStamp, long curMonthAgo, String mUid);

    /**
     * 根据用户id查询消息
     */
    @Query("SELECT * FROM broadcastcard WHERE uid = :mUid ORDER BY pushTime DESC LIMIT 100")
    List<BroadcastCardEntity> queryAllByUid(String mUid);

    /**
     * 按消息类型删除
     */
    @Query("DELETE FROM broadcastcard WHERE msg_type = :msgType " +
            "AND msg_sub_type = :msgSubType AND msg_type != 0 AND uid = :mUid")
    void markReadByType(int msgType, int msgSubType, String mUid);

    /**
     * 删除弹窗消息
     */
    @Query("DELETE FROM broadcastcard WHERE msg_type = 1 AND uid = :mUid")
    int deleteByUid(String mUid);

    /**
     * 删除五条普通BC任务条之外的所有卡片
     */
    @Query("DELETE FROM broadcastcard WHERE " +
            "(SELECT count(msg_id) FROM broadcastcard WHERE msg_type  = 0 " +
            "AND uid = :mUid) > 5 \n" +
            "AND msg_id in (SELECT msg_id from broadcastcard WHERE msg_type  = 0 " +
            "AND uid = :mUid ORDER BY pushTime DESC \n" +
            "limit (select count(msg_id) from broadcastcard WHERE msg_type  = 0 " +
            "AND uid = :mUid) offset 5)")
    void trimOldNormalCards(String mUid);

    /**
     * The unexpired type-0 cards not read yet, newest first.
     */
    List<BroadcastCardEntity> queryUnreadCards(long currentTimeStamp, long curMonthAgo, String mUid);

    /**
     * The unexpired type-0 cards already read, newest first.
     */
    List<BroadcastCardEntity> queryReadCards(long currentTimeStamp, long curMonthAgo, String mUid);
}
