package com.talmelix.tiku.fragment
