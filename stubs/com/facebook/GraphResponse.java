// Stand-in for Facebook's GraphResponse: carries nothing.
package com.facebook;

public class GraphResponse {
}
