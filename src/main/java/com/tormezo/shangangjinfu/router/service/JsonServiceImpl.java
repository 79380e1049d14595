/*
 * Registered with ARouter as the serialization service that turns object extras into JSON strings
 * and back, all through one Gson instance.
 */
package com.tormezo.shangangjinfu.router.service;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.google.gson.Gson;

import java.lang.reflect.Type;

/**
 * Object extras of routes (withObject / @Autowired) as JSON, on Gson.
 */
@Route(path = "/shangangjinfu/service/json")
public class JsonServiceImpl implements SerializationService {
    private Gson gson;

    @Override
    public void init(Context context) {
        // gson stays null until ARouter calls init, which it does when it first creates this
        // provider.
        gson = new Gson();
    }

    @Override
    public <T> T json2Object(String input, Class<T> clazz) {
        return gson.fromJson(input, clazz);
    }

    @Override
    public String object2Json(Object instance) {
        return gson.toJson(instance);
    }

    @Override
    public <T> T parseObject(String input, Type clazz) {
        // This method takes a Type rather than a Class, so generic targets such as a List of some
        // item class keep their element type.
        return gson.fromJson(input, clazz);
    }
}
