package com.vellalio.ywxsppftg.module.roi;

/**
 * Empty type that the fragment component is cast to on first attach.
 */
public interface RoiEntryPoint {
}
