/*
 * Inserts and deletes student leave rows, keyed by school, lesson and student. Each method runs
 * one SQL statement at once through the inherited franchiseCtx.
 */
package com.jz.jar.franchise.repository;

import com.jz.jooq.franchise.Tables;
import com.jz.jooq.franchise.tables.LessonStudentLeave;

import org.springframework.context.annotation.Lazy;
import org.springframework.stereotype.Repository;

/**
 * 学员请假
 *
 */
@Lazy
@Repository
public class LessonStudentLeaveRepository extends FranchiseBaseRepository {

    private static final LessonStudentLeave LSL = Tables.LESSON_STUDENT_LEAVE;

    /**
     * Inserts one row from the five given values, and any columns not listed take their database
     * defaults.
     */
    public void addLeave(String schoolId, String lessonId, String suid, String reason, String operator) {

        franchiseCtx.insertInto(LSL, LSL.SCHOOL_ID, LSL.LESSON_ID, LSL.SUID, LSL.REASON, LSL.OPERATOR)
                .values(schoolId, lessonId, suid, reason, operator)
                .execute();
    }

    /**
     * Deletes only rows that match all three keys, so other students of the same lesson and other
     * lessons are left alone. If no row matches, nothing changes.
     */
    public void cleanLeave(String schoolId, String lessonId, String suid) {

        franchiseCtx.deleteFrom(LSL)
                .where(LSL.SCHOOL_ID.eq(schoolId).and(LSL.LESSON_ID.eq(lessonId)).and(LSL.SUID.eq(suid)))
                .execute();
    }
}
