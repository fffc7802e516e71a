package com.sdk.poibase;

/* package */ class PlaceholderHolder {

}
