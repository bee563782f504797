package qikuid

import android.os.IInterface

/** Qiku's OAID service interface. */
interface OaidInterface : IInterface
