package com.tormerex.dao;

/**
 * One fitness row of today's user_cal_history: the same fields as a food row.
 */
public class fitnesshistory extends history {
}
