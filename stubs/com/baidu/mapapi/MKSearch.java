/*
 * Stand-in for the Baidu map SDK's MKSearch (the search service). The project only holds one.
 */
package com.baidu.mapapi;

public class MKSearch {
}
