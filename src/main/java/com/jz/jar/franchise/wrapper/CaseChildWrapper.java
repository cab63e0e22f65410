/*
 * Plain bean for one child of a market case. createCase takes a list of these, and the test parses
 * the stored child info back into this type with fastjson.
 */
package com.jz.jar.franchise.wrapper;

/**
 * 市场Case的孩子信息
 *
 */
public class CaseChildWrapper {

    private String name;
    private String sex;
    /**
     * Held as a string, not a date type, and no format is checked here.
     */
    private String birthday;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }
}
