// Stand-in for the Fyber Offer Wall SDK's user education enum: the user's highest education level.
package user;

public enum EducationLevel {
    other,
    none,
    high_school,
    in_college,
    some_college,
    associates,
    bachelors,
    masters,
    doctorate
}
