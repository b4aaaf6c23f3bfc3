// Stand-in for Facebook's FacebookAuthorizationException.
package com.facebook;


public class FacebookAuthorizationException extends FacebookException {
}
