/*
 * Callback receiving account, password, company code, name and job in one call.
 */
package com.pellefen.sczs_c.myInterface

interface BindPopInterface {
    fun onBind(account: String, psw: String, companyCode: String, name: String, job: String)
}
