// Stand-in for DT Exchange (Inneractive) SDK: user targeting (age, gender).
package com.fyber.inneractive.sdk.external;

public class InneractiveUserConfig {
    private int age;
    private Gender gender;

    public static boolean ageIsValid(int age) { return age > 0 && age < 120; }

    public InneractiveUserConfig setAge(int age) { this.age = age; return this; }

    public int getAge() { return age; }

    public InneractiveUserConfig setGender(Gender gender) { this.gender = gender; return this; }

    public Gender getGender() { return gender; }

    public enum Gender { MALE, FEMALE }
}
