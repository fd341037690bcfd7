package com.client;

/**
 * The key that names an API client.
 */
public final class ClientKey {
}
