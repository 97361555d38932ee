/*
 * Gives IWXPayEntryActivity the wxapi.WXPayEntryActivity class name that pay results are delivered
 * to.
 */
package com.bribevex.protectorysbhq.wxapi

class WXPayEntryActivity : IWXPayEntryActivity()
