package com.welvanex.gomart.data;

/**
 * The Retrofit service that ApiClient creates; it declares no calls.
 */
public interface ApiService {
}
