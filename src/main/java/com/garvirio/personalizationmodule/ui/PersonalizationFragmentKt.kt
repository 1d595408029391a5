package com.garvirio.personalizationmodule.ui
