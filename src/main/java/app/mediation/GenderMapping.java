/*
 * Static lookup from the GenderKey values male, female and other to the matching Gender constants,
 * built once when the class loads.
 */
package app.mediation;

import com.fyber.fairbid.ads.offerwall.user.Gender;

import kotlin.Pair;
import userdata.GenderKey;
import kotlin.collections.MapsKt;

import java.util.Map;

public abstract class GenderMapping {
    public static final Map genders;

    static {
        GenderKey genderKey = GenderKey.male;
        Gender gender = Gender.MALE;
        GenderKey genderKey2 = GenderKey.female;
        Gender gender2 = Gender.FEMALE;
        GenderKey genderKey3 = GenderKey.other;
        Gender gender3 = Gender.OTHER;
        // Only these three keys are present, so looking up any other key gets null from get().
        genders = MapsKt.mapOf(new Pair(genderKey, gender), new Pair(genderKey2, gender2), new Pair(genderKey3, gender3));
    }
}
