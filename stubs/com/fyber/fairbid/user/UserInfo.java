// Stand-in for FairBid SDK's com.fyber.fairbid.user.UserInfo: user and privacy values kept in memory for the session.
package com.fyber.fairbid.user;

import android.content.Context;
import android.location.Location;

import java.util.Calendar;
import java.util.Date;

public final class UserInfo {
    private static String userId;
    private static Gender gender = Gender.UNKNOWN;
    private static Date birthDate;
    private static Location location;
    private static Boolean gdprConsent;
    private static String gdprConsentString;
    private static String iabUsPrivacyString;

    private UserInfo() {
    }

    public static synchronized void setUserId(String id) {
        userId = id;
    }

    public static synchronized String getUserId() {
        return userId;
    }

    public static synchronized String getRawUserId() {
        return userId;
    }

    public static synchronized void setGender(Gender g) {
        gender = g != null ? g : Gender.UNKNOWN;
    }

    public static synchronized Gender getGender() {
        return gender;
    }

    public static synchronized void setBirthDate(Date date) {
        birthDate = date;
    }

    public static synchronized Date getBirthDate() {
        return birthDate;
    }

    /** Whole years since the birth date, or -1 when none was set. */
    public static synchronized int getAgeFromBirthdate() {
        if (birthDate == null) {
            return -1;
        }
        Calendar birth = Calendar.getInstance();
        birth.setTime(birthDate);
        Calendar now = Calendar.getInstance();
        int age = now.get(Calendar.YEAR) - birth.get(Calendar.YEAR);
        if (now.get(Calendar.DAY_OF_YEAR) < birth.get(Calendar.DAY_OF_YEAR)) {
            age--;
        }
        return age;
    }

    public static synchronized boolean isChild() {
        int age = getAgeFromBirthdate();
        return age >= 0 && age < 13;
    }

    public static synchronized void setLocation(Location l) {
        location = l;
    }

    public static synchronized Location getLocation() {
        return location;
    }

    /**
     * The context is ignored in this stub, so consent lives only in memory for the process.
     * FairBid's UserInfo takes the context to persist it.
     */
    public static synchronized void setGdprConsent(boolean consent, Context context) {
        gdprConsent = consent;
    }

    public static synchronized Boolean getGdprConsent() {
        return gdprConsent;
    }

    public static synchronized void setGdprConsentString(String value, Context context) {
        gdprConsentString = value;
    }

    public static synchronized String getGdprConsentString() {
        return gdprConsentString;
    }

    public static synchronized void setIabUsPrivacyString(String value, Context context) {
        iabUsPrivacyString = value;
    }

    public static synchronized String getIabUsPrivacyString() {
        return iabUsPrivacyString;
    }
}
