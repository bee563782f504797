package generated

/** The Application's side of Hilt: the holder that every activity base checks for. */
interface ComponentProvider : inject.ComponentProvider, di.ComponentHolder
