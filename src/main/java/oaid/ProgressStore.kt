package oaid

/** Marks a holder of device-id lookup state. */
interface ProgressStore
