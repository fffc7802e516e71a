/*
 * Turns push JSON payloads into three kinds of broadcast-card entity and passes each card that
 * parses to BroadcastCardManager.postInsert. All three methods follow one pattern. Null JSON
 * returns null. The object is turned back into a string for the entity's own parser. A null parse
 * result is returned without posting.
 */
package com.peltelin.driver.push2.parser;

import com.peltelin.driver.gsui.main.homepage.component.msgcardcomp.manager.BroadcastCardManager;
import com.peltelin.driver.gsui.main.homepage.component.taskcardcomp.storage.db.BroadcastCardEntity;
import com.peltelin.driver.gsui.main.homepage.component.taskcardcomp.storage.db.PaidBroadcastCardEntity;
import com.peltelin.driver.gsui.main.homepage.component.taskcardcomp.storage.db.RegisterBroadcastCardEntity;

import org.json.JSONObject;

public class BroadcastCardParser {
    public static BroadcastCardEntity parseBroadcastCard(JSONObject json) {
        if (json == null) {
            return null;
        }

        // The JSON is re-serialized with toString because the entity parsers take a string.
        BroadcastCardEntity entity = BroadcastCardEntity.parse(json.toString());
        if (entity != null) {
            // Only a card that parsed is posted; the caller gets the same entity, or null, either
            // way.
            BroadcastCardManager.postInsert(entity);
        }
        return entity;
    }

    public static PaidBroadcastCardEntity parsePaidBroadcastCard(JSONObject json) {
        if (json == null) {
            return null;
        }

        // Same flow as parseBroadcastCard, using the paid entity's parsePaid.
        PaidBroadcastCardEntity entity = PaidBroadcastCardEntity.parsePaid(json.toString());
        if (entity != null) {
            BroadcastCardManager.postInsert(entity);
        }
        return entity;
    }

    public static RegisterBroadcastCardEntity parseRegisterBroadcastCard(JSONObject json) {
        if (json == null) {
            return null;
        }

        // Same flow again, with parseRegister for register cards.
        RegisterBroadcastCardEntity entity = RegisterBroadcastCardEntity.parseRegister(json.toString());
        if (entity != null) {
            BroadcastCardManager.postInsert(entity);
        }
        return entity;
    }
}
