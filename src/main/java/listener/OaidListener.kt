package listener

/** Receiver of a device's OAID lookup. */
interface OaidListener
