// Stand-in for myTarget SDK: CustomParams, the targeting (age, gender) sent with a request.
package com.my.target.common;

public class CustomParams {
    public static class Gender {
        public static final int UNSPECIFIED = -1;
        public static final int UNKNOWN = 0;
        public static final int MALE = 1;
        public static final int FEMALE = 2;
    }

    private int age;
    private int gender = Gender.UNSPECIFIED;

    public void setAge(int age) { this.age = age; }

    public int getAge() { return age; }

    public void setGender(int gender) { this.gender = gender; }

    public int getGender() { return gender; }
}
