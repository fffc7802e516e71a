/*
 * An empty package-private class with no members or behavior.
 */
package com.peltelin.driver.gsui.main.personcenter.header;

class HeaderStub {
}
