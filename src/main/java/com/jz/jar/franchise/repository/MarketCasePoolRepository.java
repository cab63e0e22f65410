/*
 * Reads and inserts market cases in the MARKET_CASE_POOL table through franchiseCtx. Every lookup
 * is scoped to one school, and a case can be found by its id, by phone or by puid. createCase
 * writes a new row with the child list serialised to JSON and the current time as its creation
 * stamps.
 */
package com.jz.jar.franchise.repository;

import com.alibaba.fastjson.JSON;
import com.jz.common.utils.collection.ArrayMapTools;
import com.jz.jar.franchise.wrapper.CaseChildWrapper;
import com.jz.jooq.franchise.Tables;
import com.jz.jooq.franchise.tables.MarketCasePool;

import java.util.List;

import org.springframework.context.annotation.Lazy;
import org.springframework.stereotype.Repository;

/**
 * 市场Case池
 *
 */
@Lazy
@Repository
public class MarketCasePoolRepository extends FranchiseBaseRepository {

    /**
     * Table handle shared by all the queries and the insert.
     */
    private static final MarketCasePool MCP = Tables.MARKET_CASE_POOL;

    /**
     * Requires both the case id and the school to match, so an id from another school gives null.
     */
    public com.jz.jooq.franchise.tables.pojos.MarketCasePool getMarketCaseById(String caseId, String schoolId) {

        return franchiseCtx.selectFrom(MCP)
                .where(MCP.ID.eq(caseId).and(MCP.SCHOOL_ID.eq(schoolId)))
                .fetchAnyInto(com.jz.jooq.franchise.tables.pojos.MarketCasePool.class);
    }

    /**
     * fetchAnyInto returns one of the matching rows if several cases in the school share the
     * phone, and null if none match.
     */
    public com.jz.jooq.franchise.tables.pojos.MarketCasePool getMarketCaseByPhone(String schoolId, String phone) {

        return franchiseCtx.selectFrom(MCP)
                .where(MCP.SCHOOL_ID.eq(schoolId).and(MCP.PHONE.eq(phone)))
                .fetchAnyInto(com.jz.jooq.franchise.tables.pojos.MarketCasePool.class);
    }

    /**
     * Same lookup rule as the phone lookup, but keyed by the PUID column.
     */
    public com.jz.jooq.franchise.tables.pojos.MarketCasePool getMarketCaseByPuid(String schoolId, String puid) {

        return franchiseCtx.selectFrom(MCP)
                .where(MCP.SCHOOL_ID.eq(schoolId).and(MCP.PUID.eq(puid)))
                .fetchAnyInto(com.jz.jooq.franchise.tables.pojos.MarketCasePool.class);
    }

    /**
     * Inserts one row per call. The caller supplies caseId, and the uid is stored as the creating
     * user.
     */
    public void createCase(String caseId,
                           String uid,
                           String schoolId,
                           String channelId,
                           String phone,
                           String wechat,
                           String qq,
                           List<CaseChildWrapper> childs,
                           String parentName,
                           String relation,
                           String address,
                           String district,
                           String level,
                           long nextCommunicateTime) {

        // A single timestamp is taken so that CREATED and LAST_CREATED get exactly the same value.
        long now = System.currentTimeMillis();

        // The values must stay in the same order as the column list. CHILD_INFO gets fastjson's
        // JSON text of childs, or an empty string when ArrayMapTools reports the list as empty.
        franchiseCtx.insertInto(MCP,
                MCP.ID,
                MCP.SCHOOL_ID,
                MCP.PHONE,
                MCP.WECHAT,
                MCP.QQ,
                MCP.PARENT_NAME,
                MCP.CHILD_INFO,
                MCP.RELATION,
                MCP.ADDRESS,
                MCP.DISTRICT,
                MCP.LEVEL,
                MCP.CHANNEL_ID,
                MCP.CREATED,
                MCP.LAST_CREATED,
                MCP.CREATE_USER,
                MCP.NEXT_COMMUNICATE_TIME)
                .values(caseId,
                        schoolId,
                        phone,
                        wechat,
                        qq,
                        parentName,
                        ArrayMapTools.isNotEmpty(childs)?JSON.toJSONString(childs):"",
                        relation,
                        address,
                        district,
                        level,
                        channelId,
                        now,
                        now,
                        uid,
                        nextCommunicateTime)
                .execute();
    }
}
