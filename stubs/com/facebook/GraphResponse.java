// Stand-in for the Facebook SDK (a sign-in service that does not exist here): a graph request's response.
package com.facebook;

public class GraphResponse {
}
