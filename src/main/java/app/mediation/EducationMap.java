package app.mediation;

import com.fyber.fairbid.ads.offerwall.user.Education;

import java.util.Map;

import user.EducationLevel;

public abstract class EducationMap {
   /**
    * none, in_college, some_college and associates all map to OTHER along with other, so this
    * mapping cannot be reversed to a single level.
    */
   public static final Map educationLevels = kg.q0_2.f(new jg.i_2[]{new jg.i_2(EducationLevel.other, Education.OTHER), new jg.i_2(EducationLevel.none, Education.OTHER), new jg.i_2(EducationLevel.high_school, Education.HIGHSCHOOL), new jg.i_2(EducationLevel.in_college, Education.OTHER), new jg.i_2(EducationLevel.some_college, Education.OTHER), new jg.i_2(EducationLevel.associates, Education.OTHER), new jg.i_2(EducationLevel.bachelors, Education.BACHELOR), new jg.i_2(EducationLevel.masters, Education.MASTER), new jg.i_2(EducationLevel.doctorate, Education.PHD)});
}
