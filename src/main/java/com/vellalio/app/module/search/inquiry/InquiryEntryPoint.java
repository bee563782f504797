package com.vellalio.app.module.search.inquiry;

/**
 * Empty type that the fragment component is cast to on first attach.
 */
public interface InquiryEntryPoint {
}
