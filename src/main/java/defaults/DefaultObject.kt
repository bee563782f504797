package defaults

/** A plain object made when no other is given. */
class DefaultObject
