/*
 * Static table that turns the app's EducationLevel values into the SDK's coarser Education
 * categories.
 */
package app.mediation;

import com.fyber.fairbid.ads.offerwall.user.Education;

import java.util.Map;

import user.EducationLevel;

public abstract class EducationMap {
   /**
    * High_school, bachelors, masters and doctorate each map to their own category. Other, none,
    * in_college, some_college and associates all collapse into Education.OTHER.
    */
   public static final Map educationLevels = kotlin.collections.MapsKt.mapOf(new kotlin.Pair[]{new kotlin.Pair(EducationLevel.other, Education.OTHER), new kotlin.Pair(EducationLevel.none, Education.OTHER), new kotlin.Pair(EducationLevel.high_school, Education.HIGHSCHOOL), new kotlin.Pair(EducationLevel.in_college, Education.OTHER), new kotlin.Pair(EducationLevel.some_college, Education.OTHER), new kotlin.Pair(EducationLevel.associates, Education.OTHER), new kotlin.Pair(EducationLevel.bachelors, Education.BACHELOR), new kotlin.Pair(EducationLevel.masters, Education.MASTER), new kotlin.Pair(EducationLevel.doctorate, Education.PHD)});
}
