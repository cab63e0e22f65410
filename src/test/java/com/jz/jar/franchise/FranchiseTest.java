/*
 * Integration tests that run the library's repositories and the leave service against the database
 * Example configures. Each test first empties its table, seeds rows directly or through the code
 * under test, then checks the results with repository reads or direct queries. All tests share one
 * context and connection through the static fields.
 */
package com.jz.jar.franchise;

import static com.jz.jooq.franchise.Tables.*;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.alibaba.fastjson.JSON;
import com.jz.jar.franchise.repository.CourseTomatoTopicRepository;
import com.jz.jar.franchise.repository.MarketCasePoolRepository;
import com.jz.jar.franchise.repository.RegionRepository;
import com.jz.jar.franchise.service.LessonStudentLeaveService;
import com.jz.jar.franchise.wrapper.CaseChildWrapper;

import java.util.List;

import org.jooq.DSLContext;
import org.junit.jupiter.api.Test;
import org.springframework.context.annotation.AnnotationConfigApplicationContext;

/**
 * The jobs on MariaDB, joined as Example joins them
 *
 */
public class FranchiseTest {

    /**
     * Built once when the class loads. DB is the same franchiseCtx bean that the repositories get.
     */
    private static final AnnotationConfigApplicationContext CTX = new AnnotationConfigApplicationContext(Example.class);
    private static final DSLContext DB = CTX.getBean("franchiseCtx", DSLContext.class);

    @Test
    void courseTopics() {
        var ct = COURSE_TOMATO_TOPIC;
        DB.deleteFrom(ct).execute();
        DB.insertInto(ct, ct.TID, ct.BRAND_ID, ct.SEQ)
                .values("t1", "b", 1).values("t2", "b", 3).values("t3", "b", 2).values("t4", "other", 9).execute();
        var repository = CTX.getBean(CourseTomatoTopicRepository.class);
        assertEquals(3, repository.countTopics("b"));
        // Brand b ordered by seq descending is t2, t3, t1. The expected t3, t1 matches skipping
        // the first and taking two. t4 belongs to another brand, so it never counts toward the
        // three.
        assertEquals(List.of("t3", "t1"), repository.findTopics("b", 1, 2).stream().map(t -> t.getTid()).toList());
        assertEquals(2, repository.getTopic("b", "t3").getSeq());
        // getTopic also filters by brand, so t3 under brand other gives null.
        assertNull(repository.getTopic("other", "t3"));
    }

    @Test
    void marketCases() {
        DB.deleteFrom(MARKET_CASE_POOL).execute();
        var repository = CTX.getBean(MarketCasePoolRepository.class);
        CaseChildWrapper child = new CaseChildWrapper();
        child.setName("Tom");
        repository.createCase("c1", "u", "s", "web", "139", "wx", "qq", List.of(child), "Mary", "mother", "addr",
                "d", "A", 5L);
        repository.createCase("c2", "u", "s", "web", "138", null, null, List.of(), null, null, null, null, null, 0L);
        // PUID is written directly on c1 so that getMarketCaseByPuid has a value to match.
        DB.update(MARKET_CASE_POOL).set(MARKET_CASE_POOL.PUID, "p1").where(MARKET_CASE_POOL.ID.eq("c1")).execute();

        String childInfo = repository.getMarketCaseById("c1", "s").getChildInfo();
        assertEquals("Tom", JSON.parseArray(childInfo, CaseChildWrapper.class).get(0).getName());
        // The empty child list of c2 reads back as an empty string, not as a JSON array.
        assertEquals("", repository.getMarketCaseById("c2", "s").getChildInfo());
        assertEquals("c2", repository.getMarketCaseByPhone("s", "138").getId());
        assertEquals("c1", repository.getMarketCaseByPuid("s", "p1").getId());
        // The school id is part of the lookup, so c1 under school other gives null.
        assertNull(repository.getMarketCaseById("c1", "other"));
    }

    @Test
    void regionRolesPassToTaker() {
        var r = REGION;
        DB.deleteFrom(r).execute();
        DB.insertInto(r, r.ID, r.FOC, r.FOA, r.FM, r.FIN_DIRECT, r.FIN_FRANCHISE)
                .values("r1", "u", "u", "u", "u", "u").values("r2", "x", "x", "x", "x", "x").execute();
        CTX.getBean(RegionRepository.class).updateFocs("u", "t");
        // updateFocs replaces u with t in all five role columns of r1. r2 holds other values and
        // stays as it was.
        assertEquals(List.of("r1", "t", "t", "t", "t", "t"), DB.fetchOne(r, r.ID.eq("r1")).intoList());
        assertEquals(List.of("r2", "x", "x", "x", "x", "x"), DB.fetchOne(r, r.ID.eq("r2")).intoList());
    }

    @Test
    void cleanLeaveTouchesOnlyItsOwn() {
        var lsl = LESSON_STUDENT_LEAVE;
        DB.deleteFrom(lsl).execute();
        var service = CTX.getBean(LessonStudentLeaveService.class);
        service.addLeave("s", "l1", "a", "ill", "op");
        service.addLeave("s", "l1", "b", "ill", "op");
        service.addLeave("s", "l2", "a", "ill", "op");
        service.cleanLeave("s", "l1", "a");
        // Joining lesson id and suid gives one sortable key per row. After l1/a is removed, l1b
        // and l2a remain, ordered by that first column.
        assertEquals(List.of("l1b", "l2a"), DB.select(lsl.LESSON_ID.concat(lsl.SUID)).from(lsl).orderBy(1).fetch().getValues(0));
    }
}
