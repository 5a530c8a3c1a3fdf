/*
 * Names two kinds of common-knowledge content: FlagsAndCapitals and Emblems.
 */
package com.jalmero.flags_country.ui.fragments.common_knowledge

enum class CommonKnowledgeType {
    FlagsAndCapitals,
    Emblems
}
