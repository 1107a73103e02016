package com.amap.api.services.geocoder;

/**
 * Stand-in for the AMap search SDK's GeocodeResult (address to point; the app never asks for one).
 */
public class GeocodeResult {
}
