// Stand-in for Firebase's Kotlin entry object (com.google.firebase.ktx.Firebase).
package com.google.firebase.ktx

/** The receiver of the remoteConfig, crashlytics and analytics extensions. */
object Firebase
