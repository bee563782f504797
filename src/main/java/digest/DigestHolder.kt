package digest

import java.security.MessageDigest

/** Holds one MessageDigest for its owner's own use. */
class DigestHolder(val digest: MessageDigest)
