/*
 * Application entry class that inherits all startup setup from BaseApp unchanged.
 */
package com.welmeria.zwcz

import com.welmeria.zwcz.base.BaseApp

class MApp : BaseApp() {


}
