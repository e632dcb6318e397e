package com.brinolin.common.imageloader;

import com.bumptech.glide.request.RequestOptions;

/**
 * The app's request options type: GlideRequests wraps every options object it is given in one of
 * these once.
 */
public final class RequestOptionsApplier extends RequestOptions {
}
