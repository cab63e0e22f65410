/*
 * Reads course topics for a brand from the COURSE_TOMATO_TOPIC table through franchiseCtx, giving
 * a total count, one page of topics and a lookup of a single topic. Every query is filtered by
 * brandId, so topics of other brands are never returned.
 */
package com.jz.jar.franchise.repository;

import com.jz.jooq.franchise.Tables;
import com.jz.jooq.franchise.tables.CourseTomatoTopic;

import java.util.List;

import org.springframework.context.annotation.Lazy;
import org.springframework.stereotype.Repository;

/**
 * 课程主题
 *
 */
@Lazy
@Repository
public class CourseTomatoTopicRepository extends FranchiseBaseRepository {

    /**
     * Shared table handle that every query below reads from.
     */
    private static final CourseTomatoTopic CT = Tables.COURSE_TOMATO_TOPIC;

    /**
     * Counts all topics of the brand; paired with findTopics to work out the number of pages.
     */
    public int countTopics(String brandId) {

        return franchiseCtx.fetchCount(CT, CT.BRAND_ID.eq(brandId));
    }

    /**
     * Returns one page ordered by SEQ, highest first; with start 20 and size 10 it skips 20 rows
     * and returns the next 10.
     */
    public List<com.jz.jooq.franchise.tables.pojos.CourseTomatoTopic> findTopics(String brandId, int start, int size) {

        return franchiseCtx.selectFrom(CT)
                .where(CT.BRAND_ID.eq(brandId))
                .orderBy(CT.SEQ.desc())
                .limit(start,size)
                .fetchInto(com.jz.jooq.franchise.tables.pojos.CourseTomatoTopic.class);
    }

    /**
     * Returns null when the tid belongs to another brand or does not exist.
     */
    public com.jz.jooq.franchise.tables.pojos.CourseTomatoTopic getTopic(String brandId, String tid) {

        return franchiseCtx.selectFrom(CT)
                .where(CT.BRAND_ID.eq(brandId).and(CT.TID.eq(tid)))
                .fetchAnyInto(com.jz.jooq.franchise.tables.pojos.CourseTomatoTopic.class);
    }
}
