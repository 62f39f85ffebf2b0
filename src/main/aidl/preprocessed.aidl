interface com.bribevel.sdkapiservice.ISdkApiCallback;
