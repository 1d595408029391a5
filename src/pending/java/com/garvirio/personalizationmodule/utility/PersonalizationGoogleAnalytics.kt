package com.garvirio.personalizationmodule.utility

import android.content.Context

fun sendDataToFirebase(context: Context, metadataMapAnalytics: Map<String, String>){
}
