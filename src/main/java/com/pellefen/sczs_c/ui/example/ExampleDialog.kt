/*
 * A Dialog subclass on a given Context that adds no behavior.
 */
package com.pellefen.sczs_c.ui.example

import android.app.Dialog
import android.content.Context

class ExampleDialog(context: Context) : Dialog(context){

}
