/*
 * Service layer for student lesson leave. Its methods pass their arguments unchanged to
 * LessonStudentLeaveRepository and add no checks of their own.
 */
package com.jz.jar.franchise.service;

import com.jz.jar.franchise.repository.LessonStudentLeaveRepository;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Lazy;
import org.springframework.stereotype.Service;

@Lazy
@Service
public class LessonStudentLeaveService {

    @Autowired
    private LessonStudentLeaveRepository lessonStudentLeaveRepository;

    /**
     * Records a leave for student suid in one lesson of one school, together with the reason and
     * the operator.
     */
    public void addLeave(String schoolId,String lessonId,String suid,String reason,String operator){
        lessonStudentLeaveRepository.addLeave(schoolId, lessonId, suid, reason, operator);
    }

    /**
     * Clears the leave for the same school, lesson and student key that addLeave uses.
     */
    public void cleanLeave(String schoolId,String lessonId,String suid){
        lessonStudentLeaveRepository.cleanLeave(schoolId, lessonId, suid);
    }

}
