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

    private static final CourseTomatoTopic CT = Tables.COURSE_TOMATO_TOPIC;

    public int countTopics(String branchId) {

        return franchiseCtx.fetchCount(CT, CT.BRAND_ID.eq(branchId));
    }

    public List<com.jz.jooq.franchise.tables.pojos.CourseTomatoTopic> findTopics(String branchId, int start, int size) {

        return franchiseCtx.selectFrom(CT)
                .where(CT.BRAND_ID.eq(branchId))
                .orderBy(CT.SEQ.desc())
                .limit(start,size)
                .fetchInto(com.jz.jooq.franchise.tables.pojos.CourseTomatoTopic.class);
    }

    public com.jz.jooq.franchise.tables.pojos.CourseTomatoTopic getTopic(String branchId, String tid) {

        return franchiseCtx.selectFrom(CT)
                .where(CT.BRAND_ID.eq(branchId).and(CT.TID.eq(tid)))
                .fetchAnyInto(com.jz.jooq.franchise.tables.pojos.CourseTomatoTopic.class);
    }
}
