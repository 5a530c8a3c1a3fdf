package app.ui

/**
 * Set on a [BackKeyRecyclerView] to have it take back presses; the list reads the focus state
 * from the listener itself.
 */
interface BackClickListener
