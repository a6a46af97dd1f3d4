package com.zhy.autolayout.config;

/**
 * 在横屏使用
 */
public interface UseLandscape
{
}
