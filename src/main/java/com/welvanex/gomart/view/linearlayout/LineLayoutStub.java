/*
 * Empty package-private class that declares no fields or methods.
 */
package com.welvanex.gomart.view.linearlayout;

class LineLayoutStub {
}
