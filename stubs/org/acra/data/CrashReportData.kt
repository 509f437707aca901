package org.acra.data

import org.json.JSONObject

/**
 * Stand-in for the crash reporter's (ACRA fork) report: its fields as JSON, each under its
 * ReportField's name.
 */
class CrashReportData(val json: JSONObject = JSONObject())
